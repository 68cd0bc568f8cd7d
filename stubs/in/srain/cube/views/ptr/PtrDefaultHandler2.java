/* Small replacement for the ultra-ptr load-more fork, which isn't served: the handler a PtrFrameLayout calls. */
package in.srain.cube.views.ptr;

public abstract class PtrDefaultHandler2 {

    /** Called once when a pull up at the end of the content asks for more. */
    public abstract void onLoadMoreBegin(PtrFrameLayout frame);

    /** Called once when a pull down at the top of the content asks for a refresh. */
    public abstract void onRefreshBegin(PtrFrameLayout frame);
}
