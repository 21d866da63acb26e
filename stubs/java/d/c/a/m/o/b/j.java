// Stand-in for Glide's DownsampleStrategy; b is the one the app passes (images are decoded at full size).
package d.c.a.m.o.b;

public class j {
    public static final j b = new j();
}
