package androidx.databinding;

/**
 * The app-level mapper the data-binding compiler writes: DataBindingUtil's static initialiser does
 * {@code new androidx.databinding.DataBinderMapperImpl()}. It merges the app's mapper, which in turn
 * names its dependencies (the base adapters' mapper).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.calsalio.family.sport.controller.DataBinderMapperImpl());
  }
}
