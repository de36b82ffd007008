/*
 * Activity base that tracks its lifecycle in public flags and watches connectivity broadcasts
 * while it is in the foreground. The receiver and its filter are built once in onCreate,
 * registered in onResume and unregistered in onPause. Each connectivity broadcast received between
 * those calls reaches onConnectivityChanged with the result of isNetworkConnected. Subclasses
 * override onConnectivityChanged to react; the base version does nothing.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

public class ConnectivityActivity extends ForecastModel {
    /**
     * Set to this instance in onCreate and not cleared in this class.
     */
    public ConnectivityActivity current;
    /**
     * isCreated is true from onCreate until onDestroy; isHidden is false between onStart or
     * onResume and the next onPause or onStop.
     */
    public boolean isCreated = false,isHidden=true;
    IntentFilter connectivityFilter;
    ConnectivityReceiver connectivityReceiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isCreated=true;
        current = this;
        initReceiver();
        // Finishes the activity when the package name differs from the fixed value, compared
        // ignoring case; onCreate still completes, and the receiver has already been built by
        // then.
        if(getPackageName().compareToIgnoreCase("com.next.appzone.weather.live.radar.widget")!=0){
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isHidden=true;
        // Pairs with the registerReceiver call in onResume, which in the lifecycle always comes
        // before onPause.
        unregisterReceiver(connectivityReceiver);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        isHidden=false;
        registerReceiver(connectivityReceiver, connectivityFilter);
    }

    @Override
    public boolean hasInternetAccess() {
        return super.hasInternetAccess();
    }

    @Override
    protected void onStop() {
        super.onStop();
    isHidden=true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        isHidden=false;
    }

    @Override
    protected void onDestroy() {
        isCreated=false;
        super.onDestroy();
    }

    private void initReceiver() {
        connectivityFilter = new IntentFilter();
        connectivityFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        connectivityReceiver=new ConnectivityReceiver();
    }

    class ConnectivityReceiver extends BroadcastReceiver {

        private ConnectivityReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Connectivity is read when the broadcast arrives; a broadcast with a null or
            // different action is ignored.
            boolean isConnected = isNetworkConnected();
            if (action != null && action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                onConnectivityChanged(isConnected);
            }
        }
    }

    public void onConnectivityChanged(Boolean isNewlyConnected){

    }

    public boolean isNetworkConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

            // A network that is still connecting counts as connected, so it returns true.
            if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
                return true;
            }
        }
        return false;
    }

    public String getLocationKey(){
        // locationKey is an inherited field.
        return locationKey;
    }
}
