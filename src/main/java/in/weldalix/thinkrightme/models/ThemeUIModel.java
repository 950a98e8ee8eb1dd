/*
 * Bundles two int values, a nested ThemeDefault holding two nullable Boolean flags, and a string
 * path into one Parcelable object. writeToParcel and the Parcel constructor must keep the order
 * playDownload, modifyset, themeDefault, vdoPath. ThemeDefault has its own parcel format, nested
 * inside the outer one through writeParcelable and readParcelable. The no-argument constructors
 * leave ints at 0 and references null for filling through setters.
 */
package in.weldalix.thinkrightme.models;

import android.os.Parcel;
import android.os.Parcelable;

public class ThemeUIModel implements Parcelable {

  int playDownload;

  int modifyset;

  ThemeDefault themeDefault;

  String vdoPath;

  public ThemeUIModel(int playDownload, int modifyset, ThemeDefault themeDefault, String vdoPath) {
    this.playDownload = playDownload;
    this.modifyset = modifyset;
    this.themeDefault = themeDefault;
    this.vdoPath = vdoPath;
  }

  public ThemeUIModel(Parcel in) {

    playDownload = in.readInt();
    modifyset = in.readInt();
    // readParcelable needs a class loader that can see ThemeDefault in order to find its CREATOR;
    // a themeDefault written as null reads back as null.
    themeDefault = in.readParcelable(ThemeDefault.class.getClassLoader());
    vdoPath = in.readString();
  }

  public static final Creator<ThemeUIModel> CREATOR = new Creator<ThemeUIModel>() {
    @Override
    public ThemeUIModel createFromParcel(Parcel in) {
      return new ThemeUIModel(in);
    }

    @Override
    public ThemeUIModel[] newArray(int size) {
      return new ThemeUIModel[size];
    }
  };

  /**
   * Leaves playDownload and modifyset at 0 and both references null until the setters are called.
   */
  public ThemeUIModel() {

  }

  public int getPlayDownload() {
    return playDownload;
  }

  public void setPlayDownload(int playDownload) {
    this.playDownload = playDownload;
  }

  public ThemeDefault getThemeDefault() {
    return themeDefault;
  }

  public void setThemeDefault(ThemeDefault themeDefault) {
    this.themeDefault = themeDefault;
  }

  public String getVdoPath() {
    return vdoPath;
  }

  public void setVdoPath(String vdoPath) {
    this.vdoPath = vdoPath;
  }

  public int getModifyset() {
    return modifyset;
  }

  public void setModifyset(int modifyset) {
    this.modifyset = modifyset;
  }

  /**
   * Nested Parcelable for two theme flags whose Boolean fields may be null as well as true or
   * false.
   */
  public static class ThemeDefault implements Parcelable {

    Boolean isaffTheme;
    Boolean isrefTheme;

    public ThemeDefault(Boolean isaffTheme, Boolean isrefTheme) {
      this.isaffTheme = isaffTheme;
      this.isrefTheme = isrefTheme;
    }

    public ThemeDefault(Parcel in) {

      // readValue pairs with writeValue, which records a type tag, so a null flag survives the
      // round trip; the result is cast back to Boolean.
      isaffTheme = (Boolean) in.readValue(Boolean.class.getClassLoader());
      isrefTheme = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public static final Creator<ThemeDefault> CREATOR = new Creator<ThemeDefault>() {
      @Override
      public ThemeDefault createFromParcel(Parcel in) {
        return new ThemeDefault(in);
      }

      @Override
      public ThemeDefault[] newArray(int size) {
        return new ThemeDefault[size];
      }
    };

    public ThemeDefault() {

    }

    public Boolean getIsAffTheme() {
      return isaffTheme;
    }

    public void setIsAffTheme(Boolean isAffTheme) {
      this.isaffTheme = isAffTheme;
    }

    public Boolean getIsRefTheme() {
      return isrefTheme;
    }

    public void setIsRefTheme(Boolean isRefTheme) {
      this.isrefTheme = isRefTheme;
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

      dest.writeValue(isaffTheme);
      // Order must match the Parcel constructor: isaffTheme first, then isrefTheme.
      dest.writeValue(isrefTheme);
    }

  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {

    dest.writeInt(playDownload);
    dest.writeInt(modifyset);
    // Writes ThemeDefault's class name followed by its own fields, which is what readParcelable in
    // the Parcel constructor expects.
    dest.writeParcelable(themeDefault, flags);
    dest.writeString(vdoPath);
  }
}
