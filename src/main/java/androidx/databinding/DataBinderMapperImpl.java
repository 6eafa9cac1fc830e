package androidx.databinding;

/**
 * The app's data binding mapper. DataBindingUtil loads this class by name and asks it for every
 * binding layout. It joins the mappers of the two modules nothing else depends on, businessman and
 * modulecommon; their collectDependencies bring in modulebase, modulebasenetwork, modulecomponent,
 * modulemodel and the libraries' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  public DataBinderMapperImpl() {
    addMapper(new com.tornevio.sqeasysaler.businessman.DataBinderMapperImpl());
    addMapper(new com.tornevio.modulecommon.DataBinderMapperImpl());
  }
}
