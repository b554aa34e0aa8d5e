/*
 * Converts between a list of strings and one JSON array string with Gson, so a list field fits in
 * a single text column; the TypeToken subclass keeps the element type that erasure would drop.
 */
package cn.quavatix.wgyapp.db.converters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class ThematicConverters {

    @TypeConverter
    public static List<String> fromString(String value){
        Type listType = new TypeToken<List<String>>() {}.getType();
        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
    public static String fromList(List<String> list) {
        Gson gson =new Gson();
        return gson.toJson(list);
    }
}
