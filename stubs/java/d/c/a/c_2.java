// Stand-in for Glide's entry point (c_2 = Glide, k_2 = its RequestManagerRetriever); loads are done by h_2.
package d.c.a;

import android.content.Context;

public class c_2 {
    private static final c_2 GLIDE = new c_2();
    public final Retriever k_2 = new Retriever();

    public static c_2 b(Context context) {
        return GLIDE;
    }

    // Glide.with
    public static RequestManager d(Context context) {
        return GLIDE.k_2.c(context);
    }

    public static class Retriever {
        public RequestManager c(Context context) {
            return new RequestManager();
        }
    }

    public static class RequestManager {
        // load
        public h_2 j(String model) {
            return new h_2(model);
        }
    }
}
