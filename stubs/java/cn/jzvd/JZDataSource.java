// Plain stand-in for the JiaoZi video player's data source (JZDataSource): a url and a title.
package cn.jzvd;

public class JZDataSource {
    public final String url;
    public final String title;

    public JZDataSource(String url, String title) {
        this.url = url;
        this.title = title;
    }
}
