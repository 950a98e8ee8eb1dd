/*
 * Pairs a list of ContentDataPortletDetails with an int position and makes both parcelable, so a
 * list and a chosen index can be handed between Android components together.
 */
package in.weldalix.thinkrightme.models;

import android.os.Parcel;
import android.os.Parcelable;

import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;

import java.util.List;

public class FilteredMeditationModel implements Parcelable {
    List<ContentDataPortletDetails> contentDataPortletDetails;
    int position;

    public FilteredMeditationModel(Parcel in) {
        // createTypedArrayList rebuilds each element with ContentDataPortletDetails.CREATOR and
        // returns null when writeTypedList was given a null list, so the list may be null after a
        // round trip.
        contentDataPortletDetails = in.createTypedArrayList(ContentDataPortletDetails.CREATOR);
        // position is read after the list because writeToParcel writes it after the list.
        position = in.readInt();
    }

    public static final Creator<FilteredMeditationModel> CREATOR = new Creator<FilteredMeditationModel>() {
        @Override
        public FilteredMeditationModel createFromParcel(Parcel in) {
            return new FilteredMeditationModel(in);
        }

        @Override
        public FilteredMeditationModel[] newArray(int size) {
            return new FilteredMeditationModel[size];
        }
    };

    public FilteredMeditationModel(List<ContentDataPortletDetails> contentDataPortletDetails, int position) {
        this.contentDataPortletDetails = contentDataPortletDetails;
        this.position = position;
    }

    /**
     * Leaves the list null and position 0 until the setters are called.
     */
    public FilteredMeditationModel() {

    }


    public List<ContentDataPortletDetails> getContentDataPortletDetails() {
        return contentDataPortletDetails;
    }

    public void setContentDataPortletDetails(List<ContentDataPortletDetails> contentDataPortletDetails) {
        this.contentDataPortletDetails = contentDataPortletDetails;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(contentDataPortletDetails);
        dest.writeInt(position);
    }
}
