package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name, which the Android build tools generate for an
 * app that uses data binding: it hands on to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Package-private is enough for DataBindingUtil, which is in this same package.
     */
    DataBinderMapperImpl() {
        addMapper(new com.quaratec.app.DataBinderMapperImpl());
    }
}
