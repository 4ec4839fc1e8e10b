package androidx.databinding;

/**
 * Written by hand in place of the data-binding compiler's output: DataBindingUtil loads this
 * class, and it hands layouts on to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Interim until LayoutDataBinderMapper compiles: the layouts of the screens in the build.
        addMapper(new StartLayoutsMapper());
        addMapper(new WidgetsLayoutsMapper());
        addMapper(new WidgetsSheetsLayoutsMapper());
        addMapper(new PreloginLayoutsMapper());
        addMapper(new HomeLayoutsMapper());
        addMapper(new WebviewLayoutsMapper());
        addMapper(new LoginLayoutsMapper());
        addMapper(new AccountLayoutsMapper());
        addMapper(new MenuLayoutsMapper());
        addMapper(new LockerLayoutsMapper());
        addMapper(new ScanChatLayoutsMapper());
    }
}
