/*
 * Reports internet reachability through InternetUtils and treats any exception as no access.
 */
package unnamed;

public class InternetCheckActivity extends BaseActivity {
    public boolean hasInternetAccess(){
        try {
            return InternetUtils.isInternetAvailable();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
