// Plain stand-in for the JiaoZi video player's data source (JZDataSource): a url and a title.
package c.a;

public class s {
    public final String url;
    public final String title;

    public s(String url, String title) {
        this.url = url;
        this.title = title;
    }
}
