package fr.dordemex.los.stela.slib;

import org.jibx.runtime.IBindingFactory;
import org.jibx.runtime.impl.BindingFactoryBase;

public class JiBX_STELA_slib_binding_2_6_0Factory extends BindingFactoryBase implements IBindingFactory
{
    /** Single instance of JiBX factory. */
    private static IBindingFactory m_inst;
    
    //
    // Constructor for factory
    //
    
    /**
     * Constructor for factory class.
     */
    private JiBX_STELA_slib_binding_2_6_0Factory() {
        super("STELA_slib_binding_2_6_0", 0, 0,
            getClassList(),
            "fr.dordemex.los.stela.slib.model.object.Primitive|.......shape.AbstractShape|........Cuboid|........Rectangle|........Sphere|........Triangle|........TriangleCoord|........TruncatedCone|......scene.Scene|......object.shape.HollowedTruncatedCone",
            "fr.dordemex.los.stela.slib.model.object.JiBX_STELA_slib_binding_2_6_0Primitive_access|.......shape.JiBX_STELA_slib_binding_3_1_0AbstractShape_access|........JiBX_STELA_slib_binding_3_1_0Cuboid_access|........JiBX_STELA_slib_binding_3_1_0Rectangle_access|........JiBX_STELA_slib_binding_3_1_0Sphere_access|........JiBX_STELA_slib_binding_3_1_0Triangle_access|........JiBX_STELA_slib_binding_3_1_0TriangleCoord_access|........JiBX_STELA_slib_binding_3_1_0TruncatedCone_access|......scene.JiBX_STELA_slib_binding_2_6_0Scene_access|......object.shape.JiBX_STELA_slib_binding_3_1_0HollowedTruncatedCone_access",
            "fr.dordemex.los.stela.slib.model.object.JiBX_STELA_slib_binding_2_6_0Primitive_access|.......shape.JiBX_STELA_slib_binding_3_1_0AbstractShape_access|........JiBX_STELA_slib_binding_3_1_0Cuboid_access|........JiBX_STELA_slib_binding_3_1_0Rectangle_access|........JiBX_STELA_slib_binding_3_1_0Sphere_access|........JiBX_STELA_slib_binding_3_1_0Triangle_access|........JiBX_STELA_slib_binding_3_1_0TriangleCoord_access|........JiBX_STELA_slib_binding_3_1_0TruncatedCone_access|......scene.JiBX_STELA_slib_binding_2_6_0Scene_access|......object.shape.JiBX_STELA_slib_binding_3_1_0HollowedTruncatedCone_access",
            new String[] { "", "http://www.w3.org/XML/1998/namespace", "http://www.w3.org/2001/XMLSchema-instance" }, 
            new String[] { "", "xml", "xsi" },
            "||Cuboid|Rectangle|Sphere|Triangle|TriangleCoord|TruncatedCone|Scene|HollowedTruncatedCone",
            "\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001", null,
            "fr.dordemex.los.stela.slib.model.object.Primitive|.......|.......Primitive.JiBX_STELA_slib_binding_2_6_0_newinstance_1_0||||||........JiBX_STELA_slib_binding_2_6_0_test_1_0|........JiBX_STELA_slib_binding_2_6_0_unmarshal_1_0|........JiBX_STELA_slib_binding_2_6_0_marshal_1_0|.......shape.AbstractShape|........|........AbstractShape.JiBX_STELA_slib_binding_2_6_0_newinstance_2_0||||||.........JiBX_STELA_slib_binding_2_6_0_test_2_0|.........JiBX_STELA_slib_binding_2_6_0_unmarshal_2_0|.........JiBX_STELA_slib_binding_2_6_0_marshal_2_0",
            "\u0001\u0001", "", "", "", new String[] {});
    }
    
    //
    // Methods for factory
    //
    
    /* (non-Javadoc)
     * @see org.jibx.runtime.impl.BindingFactoryBase#getCompilerVersion()
     */
    public int getCompilerVersion() {
        return 196608;
    }
    
    /* (non-Javadoc)
     * @see org.jibx.runtime.impl.BindingFactoryBase#getCompilerDistribution()
     */
    public String getCompilerDistribution() {
        return "jibx_1_2_5-SNAPSHOT";
    }
    
    /* (non-Javadoc)
     * @see org.jibx.runtime.IBindingFactory#getTypeIndex(java.lang.String)
     */
    public int getTypeIndex(String uri) {
        if (uri.equals("fr.dordemex.los.stela.slib.model.object.Primitive")) {
            return 0;
        } else if (uri.equals("fr.dordemex.los.stela.slib.model.object.shape.AbstractShape")) {
            return 1;
        }
        return -1;
    }

    /**
     * Accessor for the single binding factory instance, created on first use.
     * 
     * @return global binding factory object
     */
    public static synchronized IBindingFactory getInstance() {
        if (m_inst == null) {
            m_inst = new JiBX_STELA_slib_binding_2_6_0Factory();
        }
        return m_inst;
    }
 
    /**
     * Private implementation of class list accessor.
     * 
     * @return information for mapped classes
     */
    private static String getClassList() {
        return "fr.dordemex.los.stela.slib.JiBX_STELA_slib_binding_1_0_0Factory|.....JiBX_STELA_slib_binding_2_3_0Factory|.....JiBX_STELA_slib_binding_2_6_0Factory|.....JiBX_STELA_slib_binding_2_6_0MungeAdapter|.....JiBX_STELA_slib_binding_3_0_0Factory|.....model.object.JiBX_STELA_slib_binding_1_0_0Primitive_access|.......JiBX_STELA_slib_binding_2_3_0Primitive_access|.......JiBX_STELA_slib_binding_2_6_0Primitive_access|.......JiBX_STELA_slib_binding_3_0_0Primitive_access|.......Primitive|.......shape.AbstractShape|........Cuboid|........JiBX_STELA_slib_binding_1_0_0AbstractShape_access|........JiBX_STELA_slib_binding_1_0_0Cuboid_access|........JiBX_STELA_slib_binding_1_0_0Rectangle_access|........JiBX_STELA_slib_binding_1_0_0Sphere_access|........JiBX_STELA_slib_binding_1_0_0Triangle_access|........JiBX_STELA_slib_binding_1_0_0TruncatedCone_access|........JiBX_STELA_slib_binding_2_3_0AbstractShape_access|........JiBX_STELA_slib_binding_2_3_0Cuboid_access|........JiBX_STELA_slib_binding_2_3_0Rectangle_access|........JiBX_STELA_slib_binding_2_3_0Sphere_access|........JiBX_STELA_slib_binding_2_3_0Triangle_access|........JiBX_STELA_slib_binding_2_3_0TruncatedCone_access|........JiBX_STELA_slib_binding_2_6_0AbstractShape_access|........JiBX_STELA_slib_binding_2_6_0Cuboid_access|........JiBX_STELA_slib_binding_2_6_0Rectangle_access|........JiBX_STELA_slib_binding_2_6_0Sphere_access|........JiBX_STELA_slib_binding_2_6_0TriangleCoord_access|........JiBX_STELA_slib_binding_2_6_0Triangle_access|........JiBX_STELA_slib_binding_2_6_0TruncatedCone_access|........JiBX_STELA_slib_binding_3_0_0AbstractShape_access|........JiBX_STELA_slib_binding_3_0_0Cuboid_access|........JiBX_STELA_slib_binding_3_0_0Rectangle_access|........JiBX_STELA_slib_binding_3_0_0Sphere_access|........JiBX_STELA_slib_binding_3_0_0TriangleCoord_access|........JiBX_STELA_slib_binding_3_0_0Triangle_access|........JiBX_STELA_slib_binding_3_0_0TruncatedCone_access|........Rectangle|........Sphere|........Triangle|........TriangleCoord|........TruncatedCone|......scene.JiBX_STELA_slib_binding_1_0_0Scene_access|.......JiBX_STELA_slib_binding_2_3_0Scene_access|.......JiBX_STELA_slib_binding_2_6_0Scene_access|.......JiBX_STELA_slib_binding_3_0_0Scene_access|.......Scene";
    }
}
