/*
 * Carries a flat set of text messages, one String field each, read through matching getters. No
 * field has an initial value, so each getter returns null until its field is assigned. Most fields
 * have a setter that stores its argument as given. Six fields have no setter: the three
 * grace_period fields, meditation_journeys_description and the two meditationBasics fields, so
 * within this class only direct field access such as reflection can fill them. Unlike ChannelList,
 * this class does not implement Serializable, so it cannot be passed where a Serializable is
 * required.
 */
package in.weldalix.thinkrightme.models.beans;

public class ConfigCustomMessages {
    /**
     * All messages are declared in one statement, so they share the private modifier and the
     * String type. A new message needs a name here plus a getter, and a setter if outside code
     * must assign it. No field carries a serialization annotation, so a name-based mapper binds
     * each one by exactly this name, and renaming a field also renames the key it is matched
     * against.
     */
    private String affirmation_message, after_login, ask_desc, ask_success_msg, ask_title,
            before_login_text1, before_login_text2, bonus_journey_desc, gdpr_consent_v2_message, download_history_consent_msg, experiences_desc,
            favourite_desc, freesub_exp_message, inactive_account_consent_msg, japa_counter_description_text,
            learnAboutNew_description, learnAboutNew_title, login_text, meditation_details_text,
            payitforword_activation_desc, payitforword_activation_title, payitforword_congratulation_desc,
            payitforword_congratulation_title, payitforword_gift_desc, payitforword_gift_title, pay_it_forward_generic_one,
            pay_it_forward_generic_two, pay_it_forward_one, pay_it_forward_two, preference_msg, preference_msg2,
            splash_welcome_back, subscription_popup_title_generic, subscription_popup_title,
            subscription_second_button_text, subscription_pass_text, subscription_first_button_text,
            support_contact_message, thankyou_description, thankyou_text, meditation_journeys_description, themes_desc,
            timer_description_text, tracker_popup_desc, verfication_text, voucher_desc, offer_screen_details,
            voucher_subscription_message_v2, voucher_title, welcome_preference_text, meditationBasics_description, meditationBasics_title,
            grace_period_title, grace_period_message, grace_period_button_text;

    /**
     * Getters return the stored reference directly, so callers must handle null for any message
     * that was never assigned.
     */
    public String getAffirmation_message() {
        return affirmation_message;
    }

    public String getAfter_login() {
        return after_login;
    }

    public String getAsk_desc() {
        return ask_desc;
    }

    public String getAsk_success_msg() {
        return ask_success_msg;
    }

    public String getAsk_title() {
        return ask_title;
    }

    /**
     * The two before-login texts are independent fields; either may be null while the other is
     * set, so a caller showing both must check each.
     */
    public String getBefore_login_text1() {
        return before_login_text1;
    }

    public String getBefore_login_text2() {
        return before_login_text2;
    }

    public String getBonus_journey_desc() {
        return bonus_journey_desc;
    }

    /**
     * download_history_consent_msg, gdpr_consent_v2_message and inactive_account_consent_msg are
     * separate consent texts with their own accessors, so changing one leaves the others
     * untouched.
     */
    public String getDownload_history_consent_msg() {
        return download_history_consent_msg;
    }

    public String getExperiences_desc() {
        return experiences_desc;
    }

    public String getFavourite_desc() {
        return favourite_desc;
    }

    public String getFreesub_exp_message() {
        return freesub_exp_message;
    }

    /**
     * Here the getter name keeps the v2 suffix of gdpr_consent_v2_message, unlike the voucher
     * subscription getter further down, so the accessor and field names line up.
     */
    public String getGdpr_consent_v2_message() {
        return gdpr_consent_v2_message;
    }

    /**
     * The three grace period getters have no setters in this class; unless something writes the
     * fields reflectively, each returns null.
     */
    public String getGrace_period_button_text() {
        return grace_period_button_text;
    }

    public String getGrace_period_message() {
        return grace_period_message;
    }

    public String getGrace_period_title() {
        return grace_period_title;
    }

    public String getInactive_account_consent_msg() {
        return inactive_account_consent_msg;
    }

    public String getJapa_counter_description_text() {
        return japa_counter_description_text;
    }

    public String getLearnAboutNew_description() {
        return learnAboutNew_description;
    }

    public String getLearnAboutNew_title() {
        return learnAboutNew_title;
    }

    public String getLogin_text() {
        return login_text;
    }

    /**
     * meditationBasics_description, meditationBasics_title and meditation_journeys_description are
     * likewise read-only here, with no matching setter below.
     */
    public String getMeditationBasics_description() {
        return meditationBasics_description;
    }

    public String getMeditationBasics_title() {
        return meditationBasics_title;
    }

    public String getMeditation_details_text() {
        return meditation_details_text;
    }

    public String getMeditation_journeys_description() {
        return meditation_journeys_description;
    }

    public String getOffer_screen_details() {
        return offer_screen_details;
    }

    /**
     * The pay_it_forward_* fields and the payitforword_* fields are separate sets with different
     * spellings; a value stored through one setter family never shows up through the other
     * family's getters.
     */
    public String getPay_it_forward_generic_one() {
        return pay_it_forward_generic_one;
    }

    public String getPay_it_forward_generic_two() {
        return pay_it_forward_generic_two;
    }

    public String getPay_it_forward_one() {
        return pay_it_forward_one;
    }

    public String getPay_it_forward_two() {
        return pay_it_forward_two;
    }

    public String getPayitforword_activation_desc() {
        return payitforword_activation_desc;
    }

    public String getPayitforword_activation_title() {
        return payitforword_activation_title;
    }

    public String getPayitforword_congratulation_desc() {
        return payitforword_congratulation_desc;
    }

    public String getPayitforword_congratulation_title() {
        return payitforword_congratulation_title;
    }

    public String getPayitforword_gift_desc() {
        return payitforword_gift_desc;
    }

    public String getPayitforword_gift_title() {
        return payitforword_gift_title;
    }

    /**
     * preference_msg and preference_msg2 are distinct strings, and neither getter falls back to
     * the other when its own field is null.
     */
    public String getPreference_msg() {
        return preference_msg;
    }

    public String getPreference_msg2() {
        return preference_msg2;
    }

    public String getSplash_welcome_back() {
        return splash_welcome_back;
    }

    /**
     * The two subscription button texts are stored apart from the popup titles, and
     * subscription_popup_title_generic is a different field from subscription_popup_title, so a
     * caller choosing between the generic and specific title must test for null itself.
     */
    public String getSubscription_first_button_text() {
        return subscription_first_button_text;
    }

    public String getSubscription_pass_text() {
        return subscription_pass_text;
    }

    public String getSubscription_popup_title() {
        return subscription_popup_title;
    }

    public String getSubscription_popup_title_generic() {
        return subscription_popup_title_generic;
    }

    public String getSubscription_second_button_text() {
        return subscription_second_button_text;
    }

    public String getSupport_contact_message() {
        return support_contact_message;
    }

    /**
     * thankyou_description and thankyou_text are read through separate getters; a screen showing a
     * heading and a body needs both, and either can be null on its own.
     */
    public String getThankyou_description() {
        return thankyou_description;
    }

    public String getThankyou_text() {
        return thankyou_text;
    }

    public String getThemes_desc() {
        return themes_desc;
    }

    public String getTimer_description_text() {
        return timer_description_text;
    }

    public String getTracker_popup_desc() {
        return tracker_popup_desc;
    }

    public String getVerfication_text() {
        return verfication_text;
    }

    public String getVoucher_desc() {
        return voucher_desc;
    }

    /**
     * The method name drops the v2 suffix but reads voucher_subscription_message_v2. No field
     * without the suffix exists, so this getter is the only accessor for that message.
     */
    public String getVoucher_subscription_message() {
        return voucher_subscription_message_v2;
    }

    public String getVoucher_title() {
        return voucher_title;
    }

    public String getWelcome_preference_text() {
        return welcome_preference_text;
    }

    /**
     * Setters store the argument as given, including null or an empty string, with no trimming or
     * validation; passing null clears the message.
     */
    public void setAffirmation_message(String affirmation_message) {
        this.affirmation_message = affirmation_message;
    }

    public void setAfter_login(String after_login) {
        this.after_login = after_login;
    }

    public void setAsk_desc(String ask_desc) {
        this.ask_desc = ask_desc;
    }

    public void setAsk_success_msg(String ask_success_msg) {
        this.ask_success_msg = ask_success_msg;
    }

    public void setAsk_title(String ask_title) {
        this.ask_title = ask_title;
    }

    public void setBefore_login_text1(String before_login_text1) {
        this.before_login_text1 = before_login_text1;
    }

    public void setBefore_login_text2(String before_login_text2) {
        this.before_login_text2 = before_login_text2;
    }

    public void setBonus_journey_desc(String bonus_journey_desc) {
        this.bonus_journey_desc = bonus_journey_desc;
    }

    public void setDownload_history_consent_msg(String download_history_consent_msg) {
        this.download_history_consent_msg = download_history_consent_msg;
    }

    public void setExperiences_desc(String experiences_desc) {
        this.experiences_desc = experiences_desc;
    }

    public void setFavourite_desc(String favourite_desc) {
        this.favourite_desc = favourite_desc;
    }

    public void setFreesub_exp_message(String freesub_exp_message) {
        this.freesub_exp_message = freesub_exp_message;
    }

    public void setGdpr_consent_v2_message(String gdpr_consent_v2_message) {
        this.gdpr_consent_v2_message = gdpr_consent_v2_message;
    }

    public void setInactive_account_consent_msg(String inactive_account_consent_msg) {
        this.inactive_account_consent_msg = inactive_account_consent_msg;
    }

    public void setJapa_counter_description_text(String japa_counter_description_text) {
        this.japa_counter_description_text = japa_counter_description_text;
    }

    public void setLearnAboutNew_description(String learnAboutNew_description) {
        this.learnAboutNew_description = learnAboutNew_description;
    }

    public void setLearnAboutNew_title(String learnAboutNew_title) {
        this.learnAboutNew_title = learnAboutNew_title;
    }

    public void setLogin_text(String login_text) {
        this.login_text = login_text;
    }

    public void setMeditation_details_text(String meditation_details_text) {
        this.meditation_details_text = meditation_details_text;
    }

    public void setOffer_screen_details(String offer_screen_details) {
        this.offer_screen_details = offer_screen_details;
    }

    public void setPay_it_forward_generic_one(String pay_it_forward_generic_one) {
        this.pay_it_forward_generic_one = pay_it_forward_generic_one;
    }

    public void setPay_it_forward_generic_two(String pay_it_forward_generic_two) {
        this.pay_it_forward_generic_two = pay_it_forward_generic_two;
    }

    public void setPay_it_forward_one(String pay_it_forward_one) {
        this.pay_it_forward_one = pay_it_forward_one;
    }

    public void setPay_it_forward_two(String pay_it_forward_two) {
        this.pay_it_forward_two = pay_it_forward_two;
    }

    public void setPayitforword_activation_desc(String payitforword_activation_desc) {
        this.payitforword_activation_desc = payitforword_activation_desc;
    }

    public void setPayitforword_activation_title(String payitforword_activation_title) {
        this.payitforword_activation_title = payitforword_activation_title;
    }

    public void setPayitforword_congratulation_desc(String payitforword_congratulation_desc) {
        this.payitforword_congratulation_desc = payitforword_congratulation_desc;
    }

    public void setPayitforword_congratulation_title(String payitforword_congratulation_title) {
        this.payitforword_congratulation_title = payitforword_congratulation_title;
    }

    public void setPayitforword_gift_desc(String payitforword_gift_desc) {
        this.payitforword_gift_desc = payitforword_gift_desc;
    }

    public void setPayitforword_gift_title(String payitforword_gift_title) {
        this.payitforword_gift_title = payitforword_gift_title;
    }

    public void setPreference_msg(String preference_msg) {
        this.preference_msg = preference_msg;
    }

    public void setPreference_msg2(String preference_msg2) {
        this.preference_msg2 = preference_msg2;
    }

    public void setSplash_welcome_back(String splash_welcome_back) {
        this.splash_welcome_back = splash_welcome_back;
    }

    public void setSubscription_first_button_text(String subscription_first_button_text) {
        this.subscription_first_button_text = subscription_first_button_text;
    }

    public void setSubscription_pass_text(String subscription_pass_text) {
        this.subscription_pass_text = subscription_pass_text;
    }

    public void setSubscription_popup_title(String subscription_popup_title) {
        this.subscription_popup_title = subscription_popup_title;
    }

    public void setSubscription_popup_title_generic(String subscription_popup_title_generic) {
        this.subscription_popup_title_generic = subscription_popup_title_generic;
    }

    public void setSubscription_second_button_text(String subscription_second_button_text) {
        this.subscription_second_button_text = subscription_second_button_text;
    }

    public void setSupport_contact_message(String support_contact_message) {
        this.support_contact_message = support_contact_message;
    }

    public void setThankyou_description(String thankyou_description) {
        this.thankyou_description = thankyou_description;
    }

    public void setThankyou_text(String thankyou_text) {
        this.thankyou_text = thankyou_text;
    }

    public void setThemes_desc(String themes_desc) {
        this.themes_desc = themes_desc;
    }

    public void setTimer_description_text(String timer_description_text) {
        this.timer_description_text = timer_description_text;
    }

    public void setTracker_popup_desc(String tracker_popup_desc) {
        this.tracker_popup_desc = tracker_popup_desc;
    }

    public void setVerfication_text(String verfication_text) {
        this.verfication_text = verfication_text;
    }

    public void setVoucher_desc(String voucher_desc) {
        this.voucher_desc = voucher_desc;
    }

    /**
     * The parameter and field carry the v2 suffix while the method name does not. JavaBeans
     * introspection therefore sees this pair as a property named voucher_subscription_message, not
     * voucher_subscription_message_v2.
     */
    public void setVoucher_subscription_message(String voucher_subscription_message_v2) {
        this.voucher_subscription_message_v2 = voucher_subscription_message_v2;
    }

    public void setVoucher_title(String voucher_title) {
        this.voucher_title = voucher_title;
    }

    /**
     * welcome_preference_text is separate from preference_msg and preference_msg2, so setting it
     * does not change what getPreference_msg returns.
     */
    public void setWelcome_preference_text(String welcome_preference_text) {
        this.welcome_preference_text = welcome_preference_text;
    }
}
