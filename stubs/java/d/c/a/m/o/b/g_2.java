// Stand-in for Glide's CenterCrop transformation: the request sets the view's scale type to CENTER_CROP.
package d.c.a.m.o.b;

public class g_2 {
}
