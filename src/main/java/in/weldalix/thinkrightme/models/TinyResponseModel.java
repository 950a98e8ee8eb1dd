/*
 * Maps a JSON reply with data, code and errors into Gson fields, with nested Data and Analytics
 * types for the data object. The fields are marked @Expose so they are kept when Gson is set to
 * handle only exposed fields. All three classes are Parcelable and use writeValue and readValue,
 * which keep nulls and the Integer and Boolean wrappers intact. Lists go through writeList and
 * readList. In each class, the write and read order must match field for field.
 */
package in.weldalix.thinkrightme.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TinyResponseModel implements Parcelable {

  @SerializedName("data")
  @Expose
  private Data data;
  @SerializedName("code")
  @Expose
  private Integer code;
  @SerializedName("errors")
  @Expose
  private List<Object> errors = null;

  public TinyResponseModel(Parcel in) {

    // writeValue writes a Parcelable Data with its class name, so readValue needs a loader that
    // can see Data to rebuild it, or returns null if null was written.
    data = (Data) in.readValue(Data.class.getClassLoader());
    code = (Integer) in.readValue(Integer.class.getClassLoader());
    // readList fills an existing list, so it needs one to add to
    errors = new ArrayList<>();
    in.readList(errors, Object.class.getClassLoader());
  }

  public static final Creator<TinyResponseModel> CREATOR = new Creator<TinyResponseModel>() {
    @Override
    public TinyResponseModel createFromParcel(Parcel in) {
      return new TinyResponseModel(in);
    }

    @Override
    public TinyResponseModel[] newArray(int size) {
      return new TinyResponseModel[size];
    }
  };

  public TinyResponseModel() {

  }

  public Data getData() {
    return data;
  }

  public void setData(Data data) {
    this.data = data;
  }

  public Integer getCode() {
    return code;
  }

  public void setCode(Integer code) {
    this.code = code;
  }

  public List<Object> getErrors() {
    return errors;
  }

  public void setErrors(List<Object> errors) {
    this.errors = errors;
  }


  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {

    dest.writeValue(data);
    dest.writeValue(code);
    // writeList writes each element through writeValue, so every element must be a type Parcel can
    // marshal. A null list is written as a negative length, and readList then adds nothing, so it
    // reads back as an empty list rather than null.
    dest.writeList(errors);
  }


  /**
   * Parcelable body of the response, holding the shortened link, the original url and their
   * metadata.
   */
  public static class Data implements Parcelable {

    @SerializedName("domain")
    @Expose
    private String domain;
    @SerializedName("alias")
    @Expose
    private String alias;
    @SerializedName("deleted")
    @Expose
    private Boolean deleted;
    @SerializedName("archived")
    @Expose
    private Boolean archived;
    @SerializedName("analytics")
    @Expose
    private Analytics analytics;
    @SerializedName("tags")
    @Expose
    private List<Object> tags = null;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    /**
     * Typed Object, so it holds whatever value Gson produced for expires_at, and it goes through
     * writeValue with that value's type tag.
     */
    @SerializedName("expires_at")
    @Expose
    private Object expiresAt;
    @SerializedName("tiny_url")
    @Expose
    private String tinyUrl;
    @SerializedName("url")
    @Expose
    private String url;

    public Data(Parcel in) {

      domain = (String) in.readValue(String.class.getClassLoader());
      alias = (String) in.readValue(String.class.getClassLoader());
      deleted = (Boolean) in.readValue(Boolean.class.getClassLoader());
      archived = (Boolean) in.readValue(Boolean.class.getClassLoader());
      analytics = (Analytics) in.readValue(Analytics.class.getClassLoader());
      tags = new ArrayList<>();
      // As with errors, tags is always rebuilt as a new list, so a null tags list comes back
      // empty.
      in.readList(tags, Object.class.getClassLoader());
      createdAt = (String) in.readValue(String.class.getClassLoader());
      expiresAt = in.readValue(Object.class.getClassLoader());
      tinyUrl = (String) in.readValue(String.class.getClassLoader());
      url = (String) in.readValue(String.class.getClassLoader());

    }

    public static final Creator<Data> CREATOR = new Creator<Data>() {
      @Override
      public Data createFromParcel(Parcel in) {
        return new Data(in);
      }

      @Override
      public Data[] newArray(int size) {
        return new Data[size];
      }
    };

    public Data() {

    }

    public String getDomain() {
      return domain;
    }

    public void setDomain(String domain) {
      this.domain = domain;
    }

    public String getAlias() {
      return alias;
    }

    public void setAlias(String alias) {
      this.alias = alias;
    }

    public Boolean getDeleted() {
      return deleted;
    }

    public void setDeleted(Boolean deleted) {
      this.deleted = deleted;
    }

    public Boolean getArchived() {
      return archived;
    }

    public void setArchived(Boolean archived) {
      this.archived = archived;
    }

    public Analytics getAnalytics() {
      return analytics;
    }

    public void setAnalytics(Analytics analytics) {
      this.analytics = analytics;
    }

    public List<Object> getTags() {
      return tags;
    }

    public void setTags(List<Object> tags) {
      this.tags = tags;
    }

    public String getCreatedAt() {
      return createdAt;
    }

    public void setCreatedAt(String createdAt) {
      this.createdAt = createdAt;
    }

    public Object getExpiresAt() {
      return expiresAt;
    }

    public void setExpiresAt(Object expiresAt) {
      this.expiresAt = expiresAt;
    }

    public String getTinyUrl() {
      return tinyUrl;
    }

    public void setTinyUrl(String tinyUrl) {
      this.tinyUrl = tinyUrl;
    }

    public String getUrl() {
      return url;
    }

    public void setUrl(String url) {
      this.url = url;
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

      dest.writeValue(domain);
      dest.writeValue(alias);
      dest.writeValue(deleted);
      dest.writeValue(archived);
      // Analytics is Parcelable, so writeValue stores its class name and fields, matching the
      // readValue with Analytics's class loader in the Parcel constructor.
      dest.writeValue(analytics);
      dest.writeList(tags);
      dest.writeValue(createdAt);
      dest.writeValue(expiresAt);
      dest.writeValue(tinyUrl);
      dest.writeValue(url);

    }
  }


  public static class Analytics implements Parcelable {

    @SerializedName("enabled")
    @Expose
    private Boolean enabled;
    @SerializedName("public")
    @Expose
    private Boolean _public;

    public Analytics(Parcel in) {

      enabled = (Boolean) in.readValue(Boolean.class.getClassLoader());
      _public = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public static final Creator<Analytics> CREATOR = new Creator<Analytics>() {
      @Override
      public Analytics createFromParcel(Parcel in) {
        return new Analytics(in);
      }

      @Override
      public Analytics[] newArray(int size) {
        return new Analytics[size];
      }
    };

    public Analytics() {

    }

    public Boolean getEnabled() {
      return enabled;
    }

    public void setEnabled(Boolean enabled) {
      this.enabled = enabled;
    }

    public Boolean getPublic() {
      return _public;
    }

    public void setPublic(Boolean _public) {
      this._public = _public;
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

      dest.writeValue(enabled);
      // The read order in the Parcel constructor must match these writes: enabled first, then
      // _public.
      dest.writeValue(_public);

    }
  }
}
