// Stand-in name for RxJava 2's UndeliverableException: wraps an error no observer could take; getCause() is the original.
package f.a.i;

public final class d_2 extends IllegalStateException {
    public d_2(Throwable cause) {
        super(cause);
    }
}
