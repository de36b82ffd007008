/*
 * Stores saved weather locations in one SQLite table. Each row holds a location serialized to JSON
 * with the app's Gson, its key, a display name, cached current-conditions JSON and a
 * "true"/"false" primary marker. Reads run full-table queries and deserialize each row; contains,
 * addLocation and hasLocations are built on getSavedLocations. addLocation rejects keys already
 * present, ignoring case, and makes the first stored location primary; setPrimary clears the
 * marker on all rows before setting it for one key. Cached conditions are written and read by key
 * in their own column.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.next.appzone.weather.live.radar.widget.App;

import java.util.ArrayList;
import java.util.List;

public class LocationDatabase extends SQLiteOpenHelper {
    /**
     * This runs right after super(...) returns and before app is assigned; onCreate and onOpen,
     * which opening may trigger, do not use app.
     */
    private SQLiteDatabase database = getWritableDatabase();
    private final App app;
    public LocationDatabase(App app) {
        super(app,"WEATHER",null,1);
        this.app = app;
    }
    @Override
    public void onCreate(SQLiteDatabase db) {
        // _prim holds the text "true" or "false" rather than an integer, and each reader compares
        // it with equalsIgnoreCase.
        db.execSQL("create table Location(_id INTEGER PRIMARY KEY AUTOINCREMENT,_name text,_key text,_data text,_ldata text,_prim text)");
    }
    @Override
    public void onUpgrade(SQLiteDatabase database, int oV, int nV) {
        onCreate(database);
    }
    @Override
    public void onOpen(SQLiteDatabase database) {
        super.onOpen(database);
    }
    public ArrayList<LocationResult> getSavedLocations() {
        ArrayList<LocationResult> list = new ArrayList<>();
        Cursor cs = database.query("Location",null,null,null,null,null,null);
        if (cs!=null) {
            while(cs.moveToNext()) {
                try {
                    // A row whose JSON fails to parse is logged and skipped, so the list holds
                    // only the rows that parse.
                    LocationResult location = app.gson.fromJson(cs.getString(cs.getColumnIndex("_data")),LocationResult.class);
                    list.add(location);
                } catch (Exception e) {e.printStackTrace();}
            }
            cs.close();
        }
        return list;
    }
    /**
     * Keys match with case ignored, so "ABC" and "abc" count as one location; any exception during
     * the scan makes this return false.
     */
    public boolean contains(LocationResult location) {
        try {
            for (LocationResult l: getSavedLocations()) {
                if (l.getKey().equalsIgnoreCase(location.getKey())) {return true;}
            }
        } catch (Exception e) {e.printStackTrace();}
        return false;
    }
    public boolean addLocation(LocationResult location) {
        ContentValues values = new ContentValues();
        /**if duplicate return false*/
        if (contains(location)) {return false;}
        values.put("_name",location.getLocalizedName());
        values.put("_key",location.getKey());
        values.put("_data",app.gson.toJson(location));
        /**new location is not primary*/
        values.put("_prim","false");
        // insert returns -1 on failure. The row count is taken after inserting, so 1 means the new
        // row is the only one: an empty table gets one row, the size is 1, and setPrimary marks
        // it.
        long pos = database.insert("Location",null,values);
        if (pos!=-1 && getSavedLocations().size()<=1){
            /**if this is the only location then set it as primary*/
            setPrimary(location.getKey());
        }
        return true;
    }
    public boolean hasLocations(){
        return getSavedLocations().size()>0;
    }
    public void setPrimary(String key) {
        ContentValues value = new ContentValues();
        // Clearing every row first leaves at most the rows whose key equals key marked after the
        // second update; an unknown key leaves no primary at all.
        value.put("_prim","false");
        database.update("Location",value,null,null);
        value.put("_prim","true");
        database.update("Location",value,"_key=?",new String[]{String.valueOf(key)});
    }
    /**
     * Returns the first row whose marker reads true, or null when none does or a query or parse
     * error is caught.
     */
    public LocationResult getPrimary() {
        try {
            Cursor cursor = database.query("Location",null,null,null,null,null,null);
            if (cursor!=null){
                while(cursor.moveToNext()){
                    String data = cursor.getString(cursor.getColumnIndex("_prim"));
                    if (data.equalsIgnoreCase("true")){
                        data  = cursor.getString(cursor.getColumnIndex("_data"));
                        cursor.close();
                        return app.gson.fromJson(data,LocationResult.class);
                    }
                }
                cursor.close();
            }
        } catch (Exception e) {e.printStackTrace();}
        return null;
    }
    /**
     * Unlike getSavedLocations, one failing row ends the loop, and the catch returns the rows
     * added before it.
     */
    public List<LocationResult> getAllLocations() {
        List<LocationResult> list = new ArrayList<>();
        try {
            Cursor cursor = database.query("Location",null,null,null,null,null,null);
            if (cursor!=null){
                while(cursor.moveToNext()){
                    String data  = cursor.getString(cursor.getColumnIndex("_data"));
                    LocationResult location = app.gson.fromJson(data,LocationResult.class);
                    String primary = cursor.getString(cursor.getColumnIndex("_prim"));
                    // The flag is copied onto the object, so callers learn which location is
                    // primary without a second query.
                    if (primary.equalsIgnoreCase("true")){
                        location.setPrimary(true);
                    }
                    list.add(location);
                }
                cursor.close();
            }
        } catch (Exception e){e.printStackTrace();}
        return list;
    }
    public void removeLocation(LocationResult loc){
        database.delete("Location","_key=?",new String[]{String.valueOf(loc.getKey())});
    }
    public void setLocationData(CurrentConditions currentConditions,String key) {
        ContentValues contentValues = new ContentValues();
        // The JSON goes into _ldata of the row with this key; a key with no row updates nothing.
        contentValues.put("_ldata",app.gson.toJson(currentConditions));
        database.update("Location",contentValues,"_key=?",new String[]{String.valueOf(key)});
    }
    public CurrentConditions getLocationData(String key) {
        CurrentConditions currentConditions = null;
        try {
            Cursor cursor = database.query("Location",null,"_key=?",new String[]{String.valueOf(key)},null,null,null);
            if (cursor!=null){
                // Only the first matching row is read; a row with no cached data gives null from
                // Gson.
                if (cursor.moveToNext()){
                    String data = cursor.getString(cursor.getColumnIndex("_ldata"));
                    currentConditions = app.gson.fromJson(data,CurrentConditions.class);
                }
                cursor.close();
            }
        } catch (Exception e) {e.printStackTrace();}
        return currentConditions;
    }
}
