package unnamed;

import android.os.Bundle;

public abstract class BaseLoaderHost {


    /**
     * Callbacks for creating a loader, receiving its data and resetting it.
     */
    public interface LoaderCallbacks<D> {

        DataLoader<D> onCreateLoader(int id, Bundle args);

        void onLoadFinished(DataLoader<D> loader, D data);

        void onLoaderReset(DataLoader<D> loader);
    }

    public boolean isRetainingLoaders() {
        return false;
    }


}
