package in.weldalix.thinkrightme.models.beans;

/**
 * Pages of a store. No fields are read yet.
 */
public class StorePagesBean {
}
