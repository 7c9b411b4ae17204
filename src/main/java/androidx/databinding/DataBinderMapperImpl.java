/*
 * Root of the data binding mapper chain. The constructor adds the application's generated mapper,
 * and that mapper then answers layout and binding lookups.
 */
package androidx.databinding;

/**
 * The root mapper that data binding generates into the application and DataBindingUtil loads by
 * this name: it merges the app's mapper, which in turn names the library mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.melmera.mogu.client.DataBinderMapperImpl());
    }
}
