package unnamed;

import android.os.Bundle;
import android.support.v4.content.Loader;

public abstract class BaseLoaderHost {


    /**
     * Callbacks for creating a loader, receiving its data and resetting it.
     */
    public interface LoaderCallbacks<D> {

        Loader<D> onCreateLoader(int id, Bundle args);

        void onLoadFinished(Loader<D> loader, D data);

        void onLoaderReset(Loader<D> loader);
    }

    /**
     * Always false here. Subclasses override it to report that they retain loaders.
     */
    public boolean isRetainingLoaders() {
        return false;
    }


}
