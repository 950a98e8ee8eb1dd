/*
 * Carries a user's account response, which Gson fills from JSON and which Android components pass
 * to one another as a Parcelable. The top level holds code, status, message, userStatus and a Data
 * object. Data holds account flags and four nested objects: UserProfile, UserPreferences, Token
 * and VerificationDetails. Each class writes its fields in writeToParcel and reads them back in
 * the same order in its Parcel constructor. A parent writes each child with writeParcelable so
 * that the child's own CREATOR rebuilds it. Most classes also have setters for changing values
 * after parsing, but Token has only getters.
 */
package in.weldalix.thinkrightme.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class UserProfileModelSocial implements Parcelable {

    /**
     * code defaults to 0 when the key is absent, because Gson leaves unset primitives at zero.
     */
    @SerializedName("code")
    private int code;
    @SerializedName("status")
    private String status;
    @SerializedName("message")
    private String message;
    /**
     * Data sits under the data key; the userStatus below is read from a top-level userStatus key,
     * separate from the userStatus inside Data.
     */
    @SerializedName("data")
    private Data data;
    @SerializedName("userStatus")
    private String userStatus;


    /**
     * Leaves userStatus null; only setUserStatus, Gson or the Parcel constructor sets it.
     */
    public UserProfileModelSocial(int code, String status, String message, Data data) {
        this.code = code;
        this.status = status;
        this.message = message;
        this.data = data;
    }

    /**
     * The field order here is the wire format: userStatus is written before data, and the Parcel
     * constructor must read in the same order. Otherwise each later value is read at the wrong
     * place and the nested Data fails to load. For example, swapping status and message on one
     * side only would put the message text into status.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(code);
        parcel.writeString(status);
        parcel.writeString(message);
        parcel.writeString(userStatus);
        // writeParcelable records the class of data along with its contents, and writes a null
        // marker when data is null, so a response without data still round-trips as null.
        parcel.writeParcelable(data, i);
    }

    /**
     * Reads one int, three strings and then the nested Data, mirroring writeToParcel.
     */
    public UserProfileModelSocial(Parcel parcel) {
        this.code = parcel.readInt();
        this.status = parcel.readString();
        this.message = parcel.readString();
        this.userStatus = parcel.readString();
        // Passing the class loader of Data lets the nested class be found when another component
        // reads the parcel.
        this.data = parcel.readParcelable(Data.class.getClassLoader());
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild the object;
     * createFromParcel delegates to the Parcel constructor, and newArray(n) returns an array of n
     * nulls.
     */
    public static final Creator<UserProfileModelSocial> CREATOR = new Creator<UserProfileModelSocial>() {
        @Override
        public UserProfileModelSocial createFromParcel(Parcel parcel) {
            return new UserProfileModelSocial(parcel);
        }

        @Override
        public UserProfileModelSocial[] newArray(int i) {
            return new UserProfileModelSocial[i];
        }
    };

    /**
     * Returns 0 because none of the fields holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the held Data rather than a copy, so setters called through it change this object's
     * contents.
     */
    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public String getUserStatus() {
        return userStatus;
    }

    /**
     * Setters change fields after construction; writeToParcel reads the current values each time
     * it runs, so the latest values are the ones parcelled.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }

    /**
     * Its isMobileVerified is stored apart from the one inside VerificationDetails; both come from
     * the JSON, and nothing here keeps them equal.
     */
    public static class Data implements Parcelable {

        @SerializedName("userCode")
        private String userCode;
        @SerializedName("isMobileVerified")
        private int isMobileVerified;
        @SerializedName("userStatusId")
        private int userStatusId;
        @SerializedName("userStatus")
        private String userStatus;
        @SerializedName("message")
       private String message;
        @SerializedName("userType")
        private String userType;
        @SerializedName("userProfile")
        private UserProfile userProfile;
        @SerializedName("userPreferences")
        private UserPreferences userPreferences;
        @SerializedName("token")
        private Token token;
        @SerializedName("verificationDetails")
        private VerificationDetails verificationDetails;

        /**
         * Every argument, nested objects included, is stored as given; a null child is allowed and
         * is written as a null marker when parcelled.
         */
        public Data(String userCode, int isMobileVerified, int userStatusId, String userStatus, String message, String userType, UserProfile userProfile, UserPreferences userPreferences, Token token, VerificationDetails verificationDetails) {
            this.userCode = userCode;
            this.isMobileVerified = isMobileVerified;
            this.userStatusId = userStatusId;
            this.userStatus = userStatus;
            this.message = message;
            this.userType = userType;
            this.userProfile = userProfile;
            this.userPreferences = userPreferences;
            this.token = token;
            this.verificationDetails = verificationDetails;
        }

        /**
         * Writes the six scalars first and the four children last; Data(Parcel) depends on this
         * exact sequence, including the child order userProfile, userPreferences, token,
         * verificationDetails.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(userCode);
            parcel.writeInt(isMobileVerified);
            parcel.writeInt(userStatusId);
            parcel.writeString(userStatus);
            parcel.writeString(message);
            parcel.writeString(userType);
            parcel.writeParcelable(userProfile, i);
            parcel.writeParcelable(userPreferences, i);
            parcel.writeParcelable(token, i);
            parcel.writeParcelable(verificationDetails, i);
        }

        /**
         * Each child is rebuilt with its own class loader, so that child's CREATOR reads its
         * fields, while this constructor only fixes the order in which the children are read.
         */
        public Data(Parcel parcel) {
            this.userCode = parcel.readString();
            this.isMobileVerified = parcel.readInt();
            this.userStatusId = parcel.readInt();
            this.userStatus = parcel.readString();
            this.message = parcel.readString();
            this.userType = parcel.readString();
            this.userProfile = parcel.readParcelable(UserProfile.class.getClassLoader());
            this.userPreferences = parcel.readParcelable(UserPreferences.class.getClassLoader());
            this.token = parcel.readParcelable(Token.class.getClassLoader());
            this.verificationDetails = parcel.readParcelable(VerificationDetails.class.getClassLoader());
        }

        /**
         * Used by readParcelable in the outer class to build Data from the parcel.
         */
        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel parcel) {
                return new Data(parcel);
            }

            @Override
            public Data[] newArray(int i) {
                return new Data[i];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        public int getIsMobileVerified() {
            return isMobileVerified;
        }

        public String getMessage() {
            return message;
        }

        /**
         * Returns the nested Token, which is null when the token key was absent or null was
         * parcelled.
         */
        public Token getToken() {
            return token;
        }

        public String getUserCode() {
            return userCode;
        }

        public UserPreferences getUserPreferences() {
            return userPreferences;
        }

        public UserProfile getUserProfile() {
            return userProfile;
        }

        public String getUserStatus() {
            return userStatus;
        }

        public int getUserStatusId() {
            return userStatusId;
        }

        public String getUserType() {
            return userType;
        }

        public VerificationDetails getVerificationDetails() {
            return verificationDetails;
        }

        /**
         * Setters replace values in place; a change made after the object was parcelled does not
         * reach the copy read on the other side, because reading builds new objects.
         */
        public void setIsMobileVerified(int isMobileVerified) {
            this.isMobileVerified = isMobileVerified;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setToken(Token token) {
            this.token = token;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        public void setUserPreferences(UserPreferences userPreferences) {
            this.userPreferences = userPreferences;
        }

        public void setUserProfile(UserProfile userProfile) {
            this.userProfile = userProfile;
        }

        public void setUserStatus(String userStatus) {
            this.userStatus = userStatus;
        }

        public void setUserStatusId(int userStatusId) {
            this.userStatusId = userStatusId;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }

        public void setVerificationDetails(VerificationDetails verificationDetails) {
            this.verificationDetails = verificationDetails;
        }

        /**
         * Two int flags from the JSON; the code does not limit them to 0 or 1.
         */
        public static class VerificationDetails implements Parcelable {

            @SerializedName("isMobileVerified")
            private int isMobileVerified;
            @SerializedName("isEmailVerified")
            private int isEmailVerified;

            public VerificationDetails(int isMobileVerified, int isEmailVerified) {
                this.isMobileVerified = isMobileVerified;
                this.isEmailVerified = isEmailVerified;
            }

            /**
             * Writes the mobile flag and then the email flag; the Parcel constructor reads in that
             * order, so swapping one line would swap the two flags.
             */
            @Override
            public void writeToParcel(Parcel parcel, int i) {
                parcel.writeInt(isMobileVerified);
                parcel.writeInt(isEmailVerified);
            }


            /**
             * Both values are ints, so a read order that differs from the write order raises no
             * error and simply swaps them.
             */
            public VerificationDetails(Parcel parcel) {
                this.isMobileVerified = parcel.readInt();
                this.isEmailVerified = parcel.readInt();
            }

            public static final Creator<VerificationDetails> CREATOR = new Creator<VerificationDetails>() {
                @Override
                public VerificationDetails createFromParcel(Parcel parcel) {
                    return new VerificationDetails(parcel);
                }

                @Override
                public VerificationDetails[] newArray(int i) {
                    return new VerificationDetails[i];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            public int getIsEmailVerified() {
                return isEmailVerified;
            }

            public int getIsMobileVerified() {
                return isMobileVerified;
            }

            public void setIsEmailVerified(int isEmailVerified) {
                this.isEmailVerified = isEmailVerified;
            }

            public void setIsMobileVerified(int isMobileVerified) {
                this.isMobileVerified = isMobileVerified;
            }
        }

        /**
         * The only class in this file with a constructor that takes no arguments, so every field
         * stays at its default until Gson or a setter fills it.
         */
        public static class UserProfile implements Parcelable {

            @SerializedName("name")
            private String name;
            @SerializedName("mobile")
            private String mobile;
            @SerializedName("email")
            private String email;
            @SerializedName("gender")
            private String gender;
            @SerializedName("emergency_contact")
            private String emergencyContact;
            @SerializedName("insaan_id")
            private String insaanId;
            @SerializedName("location")
            private String location;
            @SerializedName("dob")
            private String dob;
            /**
             * Starts as an empty string when built by the no-arg constructor, and Gson replaces it
             * only when the JSON carries profile_pic_url. The Parcel constructor always overwrites
             * it with the written value, null included.
             */
            @SerializedName("profile_pic_url")
            private String profilePicUrl = "";
            /**
             * These int settings are stored unchanged, with no range check.
             */
            @SerializedName("affirmation_notification_pref")
            private int affirmationNotificationPref;
            @SerializedName("is_reminder_on")
            private int isReminderOn;
            @SerializedName("state_id")
            private int stateId;


            /**
             * Leaves every string except profilePicUrl null and every int 0.
             */
            public UserProfile() {

            }

            /**
             * Writes nine strings and then three ints; the Parcel constructor reads them in this
             * exact order, so a new field has to be added at the same position on both sides.
             */
            @Override
            public void writeToParcel(Parcel parcel, int i) {
                parcel.writeString(name);
                parcel.writeString(mobile);
                parcel.writeString(email);
                parcel.writeString(gender);
                parcel.writeString(emergencyContact);
                parcel.writeString(insaanId);
                parcel.writeString(location);
                parcel.writeString(dob);
                parcel.writeString(profilePicUrl);
                parcel.writeInt(affirmationNotificationPref);
                parcel.writeInt(isReminderOn);
                parcel.writeInt(stateId);
            }

            public UserProfile(Parcel parcel) {
                this.name = parcel.readString();
                this.mobile = parcel.readString();
                this.email = parcel.readString();
                this.gender = parcel.readString();
                this.emergencyContact = parcel.readString();
                this.insaanId = parcel.readString();
                this.location = parcel.readString();
                this.dob = parcel.readString();
                this.profilePicUrl = parcel.readString();
                this.affirmationNotificationPref = parcel.readInt();
                this.isReminderOn = parcel.readInt();
                this.stateId = parcel.readInt();
            }

            /**
             * Rebuilds a UserProfile through the Parcel constructor; the field initializer for
             * profilePicUrl runs first, and then the parcelled value replaces it.
             */
            public static final Creator<UserProfile> CREATOR = new Creator<UserProfile>() {
                @Override
                public UserProfile createFromParcel(Parcel parcel) {
                    return new UserProfile(parcel);
                }

                @Override
                public UserProfile[] newArray(int i) {
                    return new UserProfile[i];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            public int getAffirmationNotificationPref() {
                return affirmationNotificationPref;
            }

            public String getDob() {
                return dob;
            }

            public String getEmail() {
                return email;
            }

            public String getEmergencyContact() {
                return emergencyContact;
            }

            public String getGender() {
                return gender;
            }

            public String getInsaanId() {
                return insaanId;
            }

            public int getIsReminderOn() {
                return isReminderOn;
            }

            public String getLocation() {
                return location;
            }

            public String getMobile() {
                return mobile;
            }

            public String getName() {
                return name;
            }

            public String getProfilePicUrl() {
                return profilePicUrl;
            }

            public int getStateId() {
                return stateId;
            }

            public void setAffirmationNotificationPref(int affirmationNotificationPref) {
                this.affirmationNotificationPref = affirmationNotificationPref;
            }

            public void setDob(String dob) {
                this.dob = dob;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public void setEmergencyContact(String emergencyContact) {
                this.emergencyContact = emergencyContact;
            }

            public void setGender(String gender) {
                this.gender = gender;
            }

            public void setInsaanId(String insaanId) {
                this.insaanId = insaanId;
            }

            public void setIsReminderOn(int isReminderOn) {
                this.isReminderOn = isReminderOn;
            }

            public void setLocation(String location) {
                this.location = location;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setProfilePicUrl(String profilePicUrl) {
                this.profilePicUrl = profilePicUrl;
            }

            public void setStateId(int stateId) {
                this.stateId = stateId;
            }
        }

        /**
         * Notification and language settings; languageId is held as a String, while id is an int.
         */
        public static class UserPreferences implements Parcelable {

            @SerializedName("id")
            private int id;
            @SerializedName("language_id")
            private String languageId;
            @SerializedName("is_notification_on")
            private int isNotificationOn;
            @SerializedName("is_notification_sound_on")
            private int isNotificationSoundOn;
            @SerializedName("language")
            private String language;

            public UserPreferences(int id, String languageId, int isNotificationOn, int isNotificationSoundOn, String language) {
                this.id = id;
                this.languageId = languageId;
                this.isNotificationOn = isNotificationOn;
                this.isNotificationSoundOn = isNotificationSoundOn;
                this.language = language;
            }

            /**
             * Writes id, languageId, isNotificationOn, isNotificationSoundOn and language, and the
             * Parcel constructor matches that order one-for-one.
             */
            @Override
            public void writeToParcel(Parcel parcel, int i) {
                parcel.writeInt(id);
                parcel.writeString(languageId);
                parcel.writeInt(isNotificationOn);
                parcel.writeInt(isNotificationSoundOn);
                parcel.writeString(language);
            }

            /**
             * Ints and strings alternate here, so the two strings land in languageId and language
             * only while the write order stays the same.
             */
            public UserPreferences(Parcel parcel) {
                this.id = parcel.readInt();
                this.languageId = parcel.readString();
                this.isNotificationOn = parcel.readInt();
                this.isNotificationSoundOn = parcel.readInt();
                this.language = parcel.readString();
            }

            public static final Creator<UserPreferences> CREATOR = new Creator<UserPreferences>() {
                @Override
                public UserPreferences createFromParcel(Parcel parcel) {
                    return new UserPreferences(parcel);
                }

                @Override
                public UserPreferences[] newArray(int i) {
                    return new UserPreferences[i];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            public int getId() {
                return id;
            }

            public int getIsNotificationOn() {
                return isNotificationOn;
            }

            public int getIsNotificationSoundOn() {
                return isNotificationSoundOn;
            }

            /**
             * The declared return type is Object although the field is a String, so callers need a
             * cast to use it as text; setLanguage takes a String.
             */
            public Object getLanguage() {
                return language;
            }

            public Object getLanguageId() {
                return languageId;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIsNotificationOn(int isNotificationOn) {
                this.isNotificationOn = isNotificationOn;
            }

            public void setIsNotificationSoundOn(int isNotificationSoundOn) {
                this.isNotificationSoundOn = isNotificationSoundOn;
            }

            public void setLanguage(String language) {
                this.language = language;
            }

            public void setLanguageId(String languageId) {
                this.languageId = languageId;
            }
        }

        /**
         * Has no setters, so a Token keeps the token and secret strings it was given at
         * construction, whether by Gson or by a parcel.
         */
        public static class Token implements Parcelable {

            @SerializedName("token")
            private String token;
            @SerializedName("secret")
            private String secret;

            public Token(String token, String secret) {
                this.token = token;
                this.secret = secret;
            }

            /**
             * token is written before secret, and the Parcel constructor reads them in the same
             * order.
             */
            @Override
            public void writeToParcel(Parcel parcel, int i) {
                parcel.writeString(token);
                parcel.writeString(secret);
            }

            /**
             * Reads token and then secret; either comes back null if null was written.
             */
            public Token(Parcel parcel) {
                this.token = parcel.readString();
                this.secret = parcel.readString();
            }

            public static final Creator<Token> CREATOR = new Creator<Token>() {
                @Override
                public Token createFromParcel(Parcel parcel) {
                    return new Token(parcel);
                }

                @Override
                public Token[] newArray(int i) {
                    return new Token[i];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            public String getSecret() {
                return secret;
            }

            public String getToken() {
                return token;
            }
        }
    }
}
