/*
 * Has the same data and reflections shape as the plain emotions reply, plus the reply's numeric
 * code. Gson sets the fields by reflection, so an absent key leaves code at 0 and the list null.
 */
package in.weldalix.thinkrightme.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The user's recorded emotions of a day.
 */
public class UserEmotionsNewModel {
    @SerializedName("code")
    private int code;
    @SerializedName("data")
    private Data data;

    public int getCode() {
        return code;
    }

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
