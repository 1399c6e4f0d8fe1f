/*
 * Merges in the mapper of the tvremote package, so that every lookup for one of the app's layouts
 * is answered by that mapper.
 */
package androidx.databinding;

/**
 * The app's root mapper, as the data-binding compiler would generate it. DataBindingUtil loads
 * this class by name and asks it for the bindings of the app's layouts.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.google.android.apps.tvremote.DataBinderMapperImpl());
  }
}
