/*
 * Holds a channel's display data along with two lists: price points, each a value with its country
 * and currency, and channel options that repeat most of the channel fields and carry their own
 * price point list. No method computes anything. Each getter returns the stored field and each
 * setter replaces it, so a list from a getter is the same object held here, and edits through it
 * change this instance. Every class here implements Serializable, so a whole ChannelList, nested
 * lists included, can go through Java serialization as long as the list implementations are
 * serializable too.
 */
package in.weldalix.thinkrightme.models.beans;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in the nested classes, so Java computes one from the
 * class shape. Adding, removing or retyping a field changes it, and instances serialized before
 * the change then fail to read back.
 */
public class ChannelList implements Serializable {
    public String getChannelEventId() {
        return channelEventId;
    }

    public int getChannelId() {
        return channelId;
    }

    public String getChannelImage() {
        return channelImage;
    }

    public String getChannelName() {
        return channelName;
    }

    public List<ChannelOptionsBean> getChannelOptions() {
        return channelOptions;
    }

    public String getChannelTag() {
        return channelTag;
    }

    public String getChannel_type() {
        return channel_type;
    }

    public String getDisclaimer_text() {
        return disclaimer_text;
    }

    public List<PricePointValueBeanX> getPricePointValue() {
        return pricePointValue;
    }

    public String getTabTitle() {
        return tabTitle;
    }

    public void setChannelEventId(String channelEventId) {
        this.channelEventId = channelEventId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public void setChannelImage(String channelImage) {
        this.channelImage = channelImage;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setChannelOptions(List<ChannelOptionsBean> channelOptions) {
        this.channelOptions = channelOptions;
    }

    public void setChannelTag(String channelTag) {
        this.channelTag = channelTag;
    }

    public void setChannel_type(String channel_type) {
        this.channel_type = channel_type;
    }

    public void setDisclaimer_text(String disclaimer_text) {
        this.disclaimer_text = disclaimer_text;
    }

    public void setPricePointValue(List<PricePointValueBeanX> pricePointValue) {
        this.pricePointValue = pricePointValue;
    }

    public void setTabTitle(String tabTitle) {
        this.tabTitle = tabTitle;
    }

    /**
     * The int fields default to 0 and the String and List fields to null until assigned, so a
     * caller of getChannelId cannot tell a zero id from an unset one.
     */
    private int channelId;
    private String channelName;
    private String channelImage;
    private String channelTag;
    private String channel_type;
    private String disclaimer_text;
    private String channelEventId;
    private String tabTitle;
    /**
     * The channel's own price points use PricePointValueBeanX, while options use the separate
     * PricePointValueBean type, so a list of one cannot be assigned to the other even though both
     * hold value, country and currency.
     */
    private List<PricePointValueBeanX> pricePointValue;
    /**
     * Each option repeats the channel's id, name, image, tag, type, disclaimer and event id but
     * has no tabTitle and no options list, so nesting stops at one level.
     */
    private List<ChannelOptionsBean> channelOptions;

    /**
     * value is an int, so a fractional amount cannot be stored; the class must stay Serializable
     * because it sits inside ChannelList's price point list.
     */
    public static class PricePointValueBeanX implements Serializable {
        public int getValue() {
            return value;
        }

        public String getCountry() {
            return country;
        }

        public String getCurrency() {
            return currency;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        private int value;
        private String country;
        private String currency;
    }

    public static class ChannelOptionsBean implements Serializable {
        public int getChannelId() {
            return channelId;
        }

        public String getChannelImage() {
            return channelImage;
        }

        public String getChannelName() {
            return channelName;
        }

        public String getChannelTag() {
            return channelTag;
        }

        public String getChannelEventId() {
            return channelEventId;
        }

        public String getChannel_type() {
            return channel_type;
        }

        public String getDisclaimer_text() {
            return disclaimer_text;
        }

        public List<PricePointValueBean> getPricePointValue() {
            return pricePointValue;
        }

        public void setChannelId(int channelId) {
            this.channelId = channelId;
        }

        public void setChannelImage(String channelImage) {
            this.channelImage = channelImage;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public void setChannelTag(String channelTag) {
            this.channelTag = channelTag;
        }

        public void setChannelEventId(String channelEventId) {
            this.channelEventId = channelEventId;
        }

        public void setChannel_type(String channel_type) {
            this.channel_type = channel_type;
        }

        public void setDisclaimer_text(String disclaimer_text) {
            this.disclaimer_text = disclaimer_text;
        }

        public void setPricePointValue(List<PricePointValueBean> pricePointValue) {
            this.pricePointValue = pricePointValue;
        }

        private int channelId;
        private String channelName;
        private String channelImage;
        private String channelTag;
        private String channel_type;
        private String disclaimer_text;
        private String channelEventId;
        private List<PricePointValueBean> pricePointValue;

        /**
         * Nested inside ChannelOptionsBean, so outside code names it
         * ChannelList.ChannelOptionsBean.PricePointValueBean; it must implement Serializable for
         * an option's price list to serialize with it.
         */
        public static class PricePointValueBean implements Serializable {

            public int getValue() {
                return value;
            }

            public String getCountry() {
                return country;
            }

            public String getCurrency() {
                return currency;
            }

            public void setValue(int value) {
                this.value = value;
            }

            public void setCountry(String country) {
                this.country = country;
            }

            public void setCurrency(String currency) {
                this.currency = currency;
            }

            private int value;
            private String country;
            private String currency;
        }
    }
}
