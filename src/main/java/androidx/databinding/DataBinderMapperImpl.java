package androidx.databinding;

/** The mapper DataBindingUtil loads: it merges the app's own mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.melleno.apssdc.DataBinderMapperImpl());
  }
}
