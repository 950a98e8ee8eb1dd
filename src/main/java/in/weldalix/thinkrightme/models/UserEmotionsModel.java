/*
 * Holds a parsed reply whose data object carries a list of Reflections. Gson fills the fields from
 * the JSON keys, so a missing key leaves the field null.
 */
package in.weldalix.thinkrightme.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The user's recorded emotions.
 */
public class UserEmotionsModel {
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("reflections")
        private List<Reflections> reflections;

        public List<Reflections> getReflections() {
            return reflections;
        }
    }
}
