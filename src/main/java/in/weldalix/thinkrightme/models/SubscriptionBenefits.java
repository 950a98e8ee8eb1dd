/*
 * Gson reads the reply into nested classes: data holds benefits, a list of rows, each with a type,
 * a text and an image string. Getters exist only on Benefits, so they apply once a caller holds a
 * row.
 */
package in.weldalix.thinkrightme.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The benefits listed on the subscription screens.
 */
public class SubscriptionBenefits {
    @SerializedName("data")
    private Data data;

    public static class Data {
        @SerializedName("benefits")
        private List<Benefits> benefits;

        public static class Benefits {
            /**
             * "Title" for a heading row.
             */
            @SerializedName("type")
            private String type;
            @SerializedName("text")
            private String text;
            @SerializedName("image")
            private String image;

            public String getType() {
                return type;
            }

            public String getText() {
                return text;
            }

            public String getImage() {
                return image;
            }
        }
    }
}
