/*
 * Holds the ad-configuration key names the screens share, plus static helpers that turn Base64
 * text into a UTF-8 string and a named JSON array into ModItem objects, each returning partial or
 * null results instead of throwing checked exceptions.
 */
package app.skins.model;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppConfig {
    // Keys of the remote ad configuration, also used as preference keys
    public static String [] keys = {
            "sansseeme",
            "sansidme",
            "sansbannme",
            "sansbanrectme",
            "sansinterme",
            "sansnativme",
            "sansreward"};


    /**
     * Returns null only if UTF-8 were unsupported; malformed Base64 makes Base64.decode throw
     * IllegalArgumentException, which is not caught here.
     */
    public static String decodeBase64(String input) {
        String text = null;
        try {
            byte[] data = Base64.decode(input, Base64.DEFAULT);
            text = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return text;
    }

    /**
     * A null object gives an empty list. A missing array or field stops parsing and keeps the
     * items built so far: if the third entry lacks "type", the list holds two items. Each item's
     * id is its array index.
     */
    public static ArrayList<ModItem> parseItems(JSONObject object, String key) {
        ArrayList<ModItem> modItems = new ArrayList<ModItem>();
        if (object == null) {
            return modItems;
        } else {
            try {
                JSONArray modArray = object.getJSONArray(key);

                for (int i = 0; i < modArray.length(); i++){
                    JSONObject modObject = modArray.getJSONObject(i);
                    String creatorName = "Creator: " + modObject.getString("author");
                    modItems.add(new ModItem(i,
                            modObject.getString("itemName"),
                            modObject.getString("imagePath"),
                            modObject.getString("imagePath2"),
                            modObject.getString("filePath"),
                            modObject.getString("description"),
                            creatorName,
                            modObject.getString("type")));
                }
            } catch (JSONException e){
                e.printStackTrace();
            }
            return modItems;
        }
    }
}
