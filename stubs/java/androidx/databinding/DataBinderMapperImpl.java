// Stand-in for the app-level androidx.databinding.DataBinderMapperImpl that the data binding
// compiler generates in a real build. It merges the app's own generated mappers, found by class
// name (the app module's mapper names the other modules' mappers through collectDependencies).
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /** The app module's generated mappers; a name that is not present is skipped. */
    static final String[] APP_MAPPERS = {
            "com.brirevio.design.digital.businessadsmaker.DataBinderMapperImpl",
            "com.example.namegenerate.DataBinderMapperImpl",
            "com.example.paintnavgraph.DataBinderMapperImpl",
            "com.example.qrcodeui.DataBinderMapperImpl",
    };

    public DataBinderMapperImpl() {
        for (String name : APP_MAPPERS) {
            // Mappers are looked up by class name and a missing one is skipped; the generated
            // class instead constructs each mapper directly.
            try {
                Class<?> mapperClass = Class.forName(name);
                addMapper((DataBinderMapper) mapperClass.getDeclaredConstructor().newInstance());
            } catch (ClassNotFoundException e) {
                // module not in this build
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create data binder mapper " + name, e);
            }
        }
    }
}
