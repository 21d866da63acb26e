// Plain stand-in for the JiaoZi video player view (JzvdStd): shows the title over the thumbnail
// and plays the source through the given media engine. No controls, no fullscreen.
package cn.jzvd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class JzvdStd extends FrameLayout {
    public final ImageView thumbImageView;
    private final TextView title;
    private JZDataSource source;
    private Class<?> mediaClass;

    public JzvdStd(Context context) {
        this(context, null);
    }

    public JzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbImageView = new ImageView(context);
        addView(thumbImageView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        title = new TextView(context);
        addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    // The screen is always Jzvd.SCREEN_NORMAL here.
    public void setUp(JZDataSource dataSource, int screen, Class mediaInterfaceClass) {
        source = dataSource;
        mediaClass = mediaInterfaceClass;
        title.setText(dataSource.title);
    }

    public void startVideo() {
        try {
            ((JZMediaSystem) mediaClass.getDeclaredConstructor().newInstance()).prepare(source.url);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
