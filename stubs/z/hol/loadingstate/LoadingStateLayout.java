// Stand-in for z.hol.loadingstate (an outside loading-state view library that no registry serves):
// only its reloading listener, which the project's SwipeRefreshLoadingStateLayout reports to.
package z.hol.loadingstate;

public class LoadingStateLayout {
    /** Reloading listener: told of a tap on the empty view or on the error view. */
    public interface ReloadingListener {
        void onEmptyReloading();

        void onErrorReloading();
    }
}
