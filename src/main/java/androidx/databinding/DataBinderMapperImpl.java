package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil loads by name; the data-binding compiler normally generates
 * it. It adds the app's mapper, which in turn brings the library mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new in.weldalix.thinkrightme.DataBinderMapperImpl());
    }
}
