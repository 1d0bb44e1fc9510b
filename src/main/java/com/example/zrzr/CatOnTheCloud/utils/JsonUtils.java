package com.example.zrzr.CatOnTheCloud.utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the upload reply {"success":bool,"msg":...,"data":[{"BigFileName":..,"SmallFileName":..}]}.
 */
public class JsonUtils {

    /**
     * The reply's "success" flag; false when the text is not such a JSON object.
     */
    public static boolean GetSucessful(String json) {
        try {
            return new JSONObject(json).optBoolean("success", false);
        } catch (JSONException e) {
            return false;
        }
    }

    /**
     * The reply's "data" array.
     */
    public static JSONArray GetData(String json) throws JSONException {
        return new JSONObject(json).getJSONArray("data");
    }
}
