/*
 * Base fragment that keeps a ConfigProvider reference to its host activity and can register itself
 * with the default EventBus from onCreate until onDestroy. Several lifecycle callbacks fill the
 * activity field if it is still null, so subclasses can use it from whichever of those callbacks
 * runs first. Registration is decided only inside onCreate, so a subclass must call
 * setEventBusEnabled(true) before super.onCreate.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.greenrobot.eventbus.EventBus;

public class BaseEventFragment extends BaseFragment {
    /**
     * Cast from getActivity(), so a host that does not implement ConfigProvider throws
     * ClassCastException; it stays null while the fragment has no activity.
     */
    public ConfigProvider activity;
    /**
     * Read only in onCreate, so changing it later does not register or unregister anything.
     */
    boolean isEventBusEnabled = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (activity == null) {
            activity = (ConfigProvider) getActivity();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (activity == null) {
            activity = (ConfigProvider) getActivity();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (activity == null) {
            activity = (ConfigProvider) getActivity();
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (activity == null) {
            activity = (ConfigProvider) getActivity();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (activity == null) {
            activity = (ConfigProvider) getActivity();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerEventBus();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterEventBus();
    }

    private void registerEventBus() {
        if (isEventBusEnabled) {
            EventBus.getDefault().register(this);
        }

    }

    private void unregisterEventBus() {
        // Guarded by isRegistered, so fragments that never enabled the bus pass through unchanged.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public void setEventBusEnabled(boolean eventBusEnabled) {
        this.isEventBusEnabled = eventBusEnabled;
    }
}
