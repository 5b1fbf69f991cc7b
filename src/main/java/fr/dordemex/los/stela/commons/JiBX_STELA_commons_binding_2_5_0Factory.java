/*
 * Supplies the JiBX binding factory for the STELA commons model classes as one shared object,
 * reached only through the synchronized getInstance. On first use, construction hands the
 * superclass several things: a binding name, the full class list from getClassList, and parallel
 * pipe-separated lists of mapped classes, access classes, element names, namespaces, and the
 * method names for abstract mappings. The superclass keeps and uses that data. This class adds
 * only fixed compiler identifiers and a name lookup that matches nothing.
 */
package fr.dordemex.los.stela.commons;

import org.jibx.runtime.IBindingFactory;

/**
 * Factory class for STELA XML binding information. Method descriptions can be found in the
 * {@link org.jibx.runtime.IBindingFactory} interface.
 */
@SuppressWarnings("all")
public class JiBX_STELA_commons_binding_2_5_0Factory
  extends org.jibx.runtime.impl.BindingFactoryBase
  implements org.jibx.runtime.IBindingFactory
{
    //  Lazily created singleton instance.
    private static IBindingFactory m_inst;
    
    /**
     * Private constructor for factory. Initializes the runtime information.
     */
    private JiBX_STELA_commons_binding_2_5_0Factory() {
        // The pipe lists are matched by position, so each has 13 entries and so does the first
        // character string. In the element names, AbstractDragCoef and AbstractPosVel have empty
        // entries. In both access lists, the leading "||" gives AbstractSolarActivity and
        // AbstractDragCoef no access class. The namespace URI and prefix arrays pair by index. The
        // later list gives the three abstract classes, and its three-character string matches
        // them. The lists are compressed like getClassList, so "......dragcoeff.AbstractDragCoef"
        // keeps six segments and becomes
        // fr.dordemex.los.stela.commons.model.dragcoeff.AbstractDragCoef. Adding a class means
        // changing every list at the same position.
        super("STELA_commons_binding_2_5_0", 0, 0, getClassList(), "fr.dordemex.los.stela.commons.model.solaractivity.AbstractSolarActivity|......dragcoeff.AbstractDragCoef|......spaceobject.SpaceObject|......ephemeris.Bulletin|.......AbstractPosVel|.......type.Type0PosVel|........Type1PosVel|........Type2PosVel|........Type3PosVel|........Type6PosVel|........Type8PosVel|......mathematics.StelaInteger|.......StelaDouble", "||fr.dordemex.los.stela.commons.model.spaceobject.JiBX_STELA_commons_binding_2_5_0SpaceObject_access2|......ephemeris.JiBX_STELA_commons_binding_2_5_0Bulletin_access1|.......JiBX_STELA_commons_binding_2_5_0AbstractPosVel_access2|.......type.JiBX_STELA_commons_binding_2_5_0Type0PosVel_access1|........JiBX_STELA_commons_binding_2_5_0Type1PosVel_access1|........JiBX_STELA_commons_binding_2_5_0Type2PosVel_access2|........JiBX_STELA_commons_binding_2_5_0Type3PosVel_access|........JiBX_STELA_commons_binding_2_5_0Type6PosVel_access1|........JiBX_STELA_commons_binding_2_5_0Type8PosVel_access1|......mathematics.JiBX_STELA_commons_binding_2_5_0StelaInteger_access1|.......JiBX_STELA_commons_binding_2_5_0StelaDouble_access2", "||fr.dordemex.los.stela.commons.model.spaceobject.JiBX_STELA_commons_binding_2_5_0SpaceObject_access2|......ephemeris.JiBX_STELA_commons_binding_2_5_0Bulletin_access1|.......JiBX_STELA_commons_binding_2_5_0AbstractPosVel_access2|.......type.JiBX_STELA_commons_binding_2_5_0Type0PosVel_access1|........JiBX_STELA_commons_binding_2_5_0Type1PosVel_access1|........JiBX_STELA_commons_binding_2_5_0Type2PosVel_access2|........JiBX_STELA_commons_binding_2_5_0Type3PosVel_access|........JiBX_STELA_commons_binding_2_5_0Type6PosVel_access1|........JiBX_STELA_commons_binding_2_5_0Type8PosVel_access1|......mathematics.JiBX_STELA_commons_binding_2_5_0StelaInteger_access1|.......JiBX_STELA_commons_binding_2_5_0StelaDouble_access2", new String[] {
            "", "http://www.w3.org/XML/1998/namespace", "http://www.w3.org/2001/XMLSchema-instance" }, new String[] { "", "xml", "xsi" }, "SolarActivity||SpaceObject|bulletin||Type0PosVel|Type1PosVel|Type2PosVel|Type3PosVel|Type6PosVel|Type8PosVel|StelaInteger|StelaDouble",
            "\001\001\001\001\001\001\001\001\001\001\001\001\001",  null, "fr.dordemex.los.stela.commons.model.solaractivity.AbstractSolarActivity|.......|.......AbstractSolarActivity.JiBX_STELA_commons_binding_2_3_1_newinstance_1_0||||||........JiBX_STELA_commons_binding_2_3_1_test_1_0|........JiBX_STELA_commons_binding_2_3_1_unmarshal_1_0|........JiBX_STELA_commons_binding_2_3_1_marshal_1_0|......dragcoeff.AbstractDragCoef|.......|.......AbstractDragCoef.JiBX_STELA_commons_binding_2_3_1_newinstance_1_0||||||........JiBX_STELA_commons_binding_2_3_1_test_1_0|........JiBX_STELA_commons_binding_2_3_1_unmarshal_1_0|........JiBX_STELA_commons_binding_2_3_1_marshal_1_0|......ephemeris.AbstractPosVel|.......|.......AbstractPosVel.JiBX_STELA_commons_binding_2_3_1_newinstance_1_0||||||........JiBX_STELA_commons_binding_2_3_1_test_1_0|........JiBX_STELA_commons_binding_2_3_1_unmarshal_1_0|........JiBX_STELA_commons_binding_2_3_1_marshal_1_0", "\001\001\001","","","", new String[0] );
    }
    
    /**
     * Get JiBX version used for compilation.
     * @return version
     */
    public int getCompilerVersion() {
        // This is a fixed constant; it does not change with whichever JiBX runtime is loaded.
        return 196608;
    }
    
    /**
     * Get JiBX distribution used for compilation.
     * @return distro
     */
    public String getCompilerDistribution() {
        // This is a fixed constant string; it is not queried from the JiBX runtime in use.
        return "jibx_1_2_5-SNAPSHOT";
    }
    
    /**
     * Get type index for named class.
     * @param name class name
     * @return always -1
     */
    public int getTypeIndex(String name) {
        // The argument is never read, so every name, null included, gives -1. No class can be
        // found by name through this factory.
        return -1;
    }
    
    /**
     * Factory instance method. Creates the factory instance on first call.
     * @return binding factory
     */
    public static synchronized IBindingFactory getInstance() {
        // The constructor is private, and this method is the only code that calls it. The first
        // call therefore pays for the whole superclass setup over the name lists.
        if (m_inst == null) {
            // Construction waits until first use rather than class load. If the superclass
            // constructor throws, the assignment never happens and m_inst stays null, so a later
            // call tries again.
            m_inst = new JiBX_STELA_commons_binding_2_5_0Factory();
        }
        // m_inst is only assigned while it is null, so once set it is never replaced and later
        // calls return that same object.
        return m_inst;
    }
    
    /**
     * Get the compressed list of class names known to this binding set.
     * @return class names
     */
    private static String getClassList() {
        // This must be static because it is evaluated as an argument to super(...), and Java
        // allows no instance members there. The list names this factory, the factories of the
        // other binding versions, and the access and model classes under
        // fr.dordemex.los.stela.commons. Entries are kept in sorted order, and each entry's dots refer
        // to the entry just before it. For example, ".....JiBX_STELA_commons_binding_1_0_0Factory"
        // keeps the five segments "fr.dordemex.los.stela.commons" from the first entry. The final
        // ".......SpaceObject" keeps seven segments of the entry above it and expands to
        // "fr.dordemex.los.stela.commons.model.spaceobject.SpaceObject". Adding a class means placing
        // it at its sorted spot and rechecking the dot count of the entry that follows it.
        return ("fr.dordemex.los.stela.commons.JiBX_STELA_commons_bindingFactory|" +
            ".....JiBX_STELA_commons_binding_1_0_0Factory|" +
            ".....JiBX_STELA_commons_binding_1_3_0Factory|" +
            ".....JiBX_STELA_commons_binding_2_0_0Factory|" +
            ".....JiBX_STELA_commons_binding_2_2_0Factory|" +
            ".....JiBX_STELA_commons_binding_2_3_0Factory|" +
            ".....JiBX_STELA_commons_binding_2_3_1Factory|" +
            ".....JiBX_STELA_commons_binding_2_3_1MungeAdapter|" +
            ".....JiBX_STELA_commons_binding_2_4_0Factory|" +
            ".....JiBX_STELA_commons_binding_2_4_1Factory|" +
            ".....JiBX_STELA_commons_binding_2_5_0Factory|" +
            ".....JiBX_STELA_commons_binding_2_6_0Factory|" +
            ".....JiBX_STELA_commons_binding_3_0_0Factory|" +
            ".....model.dragcoeff.AbstractDragCoef|" +
            ".......JiBX_STELA_commons_bindingAbstractDragCoef_access|" +
            ".......JiBX_STELA_commons_bindingAbstractDragCoef_access1|" +
            ".......JiBX_STELA_commons_binding_1_0_0AbstractDragCoef_access|" +
            ".......JiBX_STELA_commons_binding_1_0_0AbstractDragCoef_access1|" +
            ".......JiBX_STELA_commons_binding_1_3_0AbstractDragCoef_access|" +
            ".......JiBX_STELA_commons_binding_1_3_0AbstractDragCoef_access1|" +
            ".......JiBX_STELA_commons_binding_2_0_0AbstractDragCoef_access|" +
            ".......JiBX_STELA_commons_binding_2_0_0AbstractDragCoef_access1|" +
            ".......JiBX_STELA_commons_binding_2_2_0AbstractDragCoef_access|" +
            ".......JiBX_STELA_commons_binding_2_2_0AbstractDragCoef_access1|" +
            "......ephemeris.AbstractPosVel|" +
            ".......Bulletin|" +
            ".......JiBX_STELA_commons_bindingAbstractPosVel_access|" +
            ".......JiBX_STELA_commons_bindingAbstractPosVel_access1|" +
            ".......JiBX_STELA_commons_bindingBulletin_access|" +
            ".......JiBX_STELA_commons_bindingBulletin_access1|" +
            ".......JiBX_STELA_commons_binding_1_0_0AbstractPosVel_access|" +
            ".......JiBX_STELA_commons_binding_1_0_0AbstractPosVel_access1|" +
            ".......JiBX_STELA_commons_binding_1_0_0Bulletin_access|" +
            ".......JiBX_STELA_commons_binding_1_0_0Bulletin_access1|" +
            ".......JiBX_STELA_commons_binding_1_3_0AbstractPosVel_access|" +
            ".......JiBX_STELA_commons_binding_1_3_0AbstractPosVel_access2|" +
            ".......JiBX_STELA_commons_binding_1_3_0Bulletin_access1|" +
            ".......JiBX_STELA_commons_binding_1_3_0Bulletin_access2|" +
            ".......JiBX_STELA_commons_binding_2_0_0AbstractPosVel_access|" +
            ".......JiBX_STELA_commons_binding_2_0_0AbstractPosVel_access1|" +
            ".......JiBX_STELA_commons_binding_2_0_0Bulletin_access|" +
            ".......JiBX_STELA_commons_binding_2_0_0Bulletin_access1|" +
            ".......JiBX_STELA_commons_binding_2_2_0AbstractPosVel_access|" +
            ".......JiBX_STELA_commons_binding_2_2_0AbstractPosVel_access1|" +
            ".......JiBX_STELA_commons_binding_2_2_0Bulletin_access|" +
            ".......JiBX_STELA_commons_binding_2_2_0Bulletin_access2|" +
            ".......JiBX_STELA_commons_binding_2_3_0AbstractPosVel_access|" +
            ".......JiBX_STELA_commons_binding_2_3_0AbstractPosVel_access1|" +
            ".......JiBX_STELA_commons_binding_2_3_0Bulletin_access1|" +
            ".......JiBX_STELA_commons_binding_2_3_0Bulletin_access2|" +
            ".......JiBX_STELA_commons_binding_2_3_1AbstractPosVel_access|" +
            ".......JiBX_STELA_commons_binding_2_3_1AbstractPosVel_access1|" +
            ".......JiBX_STELA_commons_binding_2_3_1Bulletin_access|" +
            ".......JiBX_STELA_commons_binding_2_3_1Bulletin_access1|" +
            ".......JiBX_STELA_commons_binding_2_4_0AbstractPosVel_access|" +
            ".......JiBX_STELA_commons_binding_2_4_0AbstractPosVel_access1|" +
            ".......JiBX_STELA_commons_binding_2_4_0Bulletin_access|" +
            ".......JiBX_STELA_commons_binding_2_4_0Bulletin_access1|" +
            ".......JiBX_STELA_commons_binding_2_4_1AbstractPosVel_access|" +
            ".......JiBX_STELA_commons_binding_2_4_1AbstractPosVel_access2|" +
            ".......JiBX_STELA_commons_binding_2_4_1Bulletin_access|" +
            ".......JiBX_STELA_commons_binding_2_4_1Bulletin_access1|" +
            ".......JiBX_STELA_commons_binding_2_5_0AbstractPosVel_access1|" +
            ".......JiBX_STELA_commons_binding_2_5_0AbstractPosVel_access2|" +
            ".......JiBX_STELA_commons_binding_2_5_0Bulletin_access|" +
            ".......JiBX_STELA_commons_binding_2_5_0Bulletin_access1|" +
            ".......JiBX_STELA_commons_binding_2_6_0AbstractPosVel_access|" +
            ".......JiBX_STELA_commons_binding_2_6_0AbstractPosVel_access1|" +
            ".......JiBX_STELA_commons_binding_2_6_0Bulletin_access|" +
            ".......JiBX_STELA_commons_binding_2_6_0Bulletin_access2|" +
            ".......JiBX_STELA_commons_binding_3_0_0AbstractPosVel_access|" +
            ".......JiBX_STELA_commons_binding_3_0_0AbstractPosVel_access1|" +
            ".......JiBX_STELA_commons_binding_3_0_0Bulletin_access|" +
            ".......JiBX_STELA_commons_binding_3_0_0Bulletin_access1|" +
            ".......type.JiBX_STELA_commons_bindingType0PosVel_access|" +
            "........JiBX_STELA_commons_bindingType0PosVel_access1|" +
            "........JiBX_STELA_commons_bindingType1PosVel_access|" +
            "........JiBX_STELA_commons_bindingType1PosVel_access1|" +
            "........JiBX_STELA_commons_bindingType2PosVel_access|" +
            "........JiBX_STELA_commons_bindingType2PosVel_access2|" +
            "........JiBX_STELA_commons_bindingType3PosVel_access1|" +
            "........JiBX_STELA_commons_bindingType3PosVel_access2|" +
            "........JiBX_STELA_commons_bindingType6PosVel_access|" +
            "........JiBX_STELA_commons_bindingType6PosVel_access1|" +
            "........JiBX_STELA_commons_binding_1_0_0Type0PosVel_access|" +
            "........JiBX_STELA_commons_binding_1_0_0Type0PosVel_access1|" +
            "........JiBX_STELA_commons_binding_1_0_0Type1PosVel_access|" +
            "........JiBX_STELA_commons_binding_1_0_0Type1PosVel_access1|" +
            "........JiBX_STELA_commons_binding_1_0_0Type2PosVel_access|" +
            "........JiBX_STELA_commons_binding_1_0_0Type2PosVel_access1|" +
            "........JiBX_STELA_commons_binding_1_0_0Type3PosVel_access|" +
            "........JiBX_STELA_commons_binding_1_0_0Type3PosVel_access2|" +
            "........JiBX_STELA_commons_binding_1_0_0Type6PosVel_access|" +
            "........JiBX_STELA_commons_binding_1_0_0Type6PosVel_access1|" +
            "........JiBX_STELA_commons_binding_1_0_0Type8PosVel_access|" +
            "........JiBX_STELA_commons_binding_1_0_0Type8PosVel_access1|" +
            "........JiBX_STELA_commons_binding_1_3_0Type0PosVel_access1|" +
            "........JiBX_STELA_commons_binding_1_3_0Type0PosVel_access2|" +
            "........JiBX_STELA_commons_binding_1_3_0Type1PosVel_access1|" +
            "........JiBX_STELA_commons_binding_1_3_0Type1PosVel_access2|" +
            "........JiBX_STELA_commons_binding_1_3_0Type2PosVel_access|" +
            "........JiBX_STELA_commons_binding_1_3_0Type2PosVel_access1|" +
            "........JiBX_STELA_commons_binding_1_3_0Type3PosVel_access|" +
            "........JiBX_STELA_commons_binding_1_3_0Type3PosVel_access1|" +
            "........JiBX_STELA_commons_binding_1_3_0Type6PosVel_access1|" +
            "........JiBX_STELA_commons_binding_1_3_0Type6PosVel_access2|" +
            "........JiBX_STELA_commons_binding_1_3_0Type8PosVel_access1|" +
            "........JiBX_STELA_commons_binding_1_3_0Type8PosVel_access2|" +
            "........JiBX_STELA_commons_binding_2_0_0Type0PosVel_access|" +
            "........JiBX_STELA_commons_binding_2_0_0Type0PosVel_access2|" +
            "........JiBX_STELA_commons_binding_2_0_0Type1PosVel_access|" +
            "........JiBX_STELA_commons_binding_2_0_0Type1PosVel_access1|" +
            "........JiBX_STELA_commons_binding_2_0_0Type2PosVel_access|" +
            "........JiBX_STELA_commons_binding_2_0_0Type2PosVel_access1|" +
            "........JiBX_STELA_commons_binding_2_0_0Type3PosVel_access|" +
            "........JiBX_STELA_commons_binding_2_0_0Type3PosVel_access1|" +
            "........JiBX_STELA_commons_binding_2_0_0Type6PosVel_access|" +
            "........JiBX_STELA_commons_binding_2_0_0Type6PosVel_access1|" +
            "........JiBX_STELA_commons_binding_2_0_0Type8PosVel_access|" +
            "........JiBX_STELA_commons_binding_2_0_0Type8PosVel_access1|" +
            "........JiBX_STELA_commons_binding_2_2_0Type0PosVel_access|" +
            "........JiBX_STELA_commons_binding_2_2_0Type0PosVel_access1|" +
            "........JiBX_STELA_commons_binding_2_2_0Type1PosVel_access|" +
            "........JiBX_STELA_commons_binding_2_2_0Type1PosVel_access1|" +
            "........JiBX_STELA_commons_binding_2_2_0Type2PosVel_access|" +
            "........JiBX_STELA_commons_binding_2_2_0Type2PosVel_access1|" +
            "........JiBX_STELA_commons_binding_2_2_0Type3PosVel_access|" +
            "........JiBX_STELA_commons_binding_2_2_0Type3PosVel_access2|" +
            "........JiBX_STELA_commons_binding_2_2_0Type6PosVel_access|" +
            "........JiBX_STELA_commons_binding_2_2_0Type6PosVel_access1|" +
            "........JiBX_STELA_commons_binding_2_2_0Type8PosVel_access|" +
            "........JiBX_STELA_commons_binding_2_2_0Type8PosVel_access1|" +
            "........JiBX_STELA_commons_binding_2_3_0Type0PosVel_access|" +
            "........JiBX_STELA_commons_binding_2_3_0Type0PosVel_access1|" +
            "........JiBX_STELA_commons_binding_2_3_0Type1PosVel_access|" +
            "........JiBX_STELA_commons_binding_2_3_0Type1PosVel_access1|" +
            "........JiBX_STELA_commons_binding_2_3_0Type2PosVel_access|" +
            "........JiBX_STELA_commons_binding_2_3_0Type2PosVel_access2|" +
            "........JiBX_STELA_commons_binding_2_3_0Type3PosVel_access1|" +
            "........JiBX_STELA_commons_binding_2_3_0Type3PosVel_access2|" +
            "........JiBX_STELA_commons_binding_2_3_0Type6PosVel_access|" +
            "........JiBX_STELA_commons_binding_2_3_0Type6PosVel_access1|" +
            "........JiBX_STELA_commons_binding_2_3_0Type8PosVel_access|" +
            "........JiBX_STELA_commons_binding_2_3_0Type8PosVel_access1|" +
            "........JiBX_STELA_commons_binding_2_3_1Type0PosVel_access|" +
            "........JiBX_STELA_commons_binding_2_3_1Type0PosVel_access1|" +
            "........JiBX_STELA_commons_binding_2_3_1Type1PosVel_access|" +
            "........JiBX_STELA_commons_binding_2_3_1Type1PosVel_access1|" +
            "........JiBX_STELA_commons_binding_2_3_1Type2PosVel_access|" +
            "........JiBX_STELA_commons_binding_2_3_1Type2PosVel_access1|" +
            "........JiBX_STELA_commons_binding_2_3_1Type3PosVel_access|" +
            "........JiBX_STELA_commons_binding_2_3_1Type3PosVel_access2|" +
            "........JiBX_STELA_commons_binding_2_3_1Type6PosVel_access|" +
            "........JiBX_STELA_commons_binding_2_3_1Type6PosVel_access1|" +
            "........JiBX_STELA_commons_binding_2_3_1Type8PosVel_access|" +
            "........JiBX_STELA_commons_binding_2_3_1Type8PosVel_access1|" +
            "........JiBX_STELA_commons_binding_2_4_0Type0PosVel_access|" +
            "........JiBX_STELA_commons_binding_2_4_0Type0PosVel_access1|" +
            "........JiBX_STELA_commons_binding_2_4_0Type1PosVel_access|" +
            "........JiBX_STELA_commons_binding_2_4_0Type1PosVel_access1|" +
            "........JiBX_STELA_commons_binding_2_4_0Type2PosVel_access|" +
            "........JiBX_STELA_commons_binding_2_4_0Type2PosVel_access2|" +
            "........JiBX_STELA_commons_binding_2_4_0Type3PosVel_access1|" +
            "........JiBX_STELA_commons_binding_2_4_0Type3PosVel_access2|" +
            "........JiBX_STELA_commons_binding_2_4_0Type6PosVel_access|" +
            "........JiBX_STELA_commons_binding_2_4_0Type6PosVel_access1|" +
            "........JiBX_STELA_commons_binding_2_4_0Type8PosVel_access|" +
            "........JiBX_STELA_commons_binding_2_4_0Type8PosVel_access1|" +
            "........JiBX_STELA_commons_binding_2_4_1Type0PosVel_access|" +
            "........JiBX_STELA_commons_binding_2_4_1Type0PosVel_access1|" +
            "........JiBX_STELA_commons_binding_2_4_1Type1PosVel_access|" +
            "........JiBX_STELA_commons_binding_2_4_1Type1PosVel_access1|" +
            "........JiBX_STELA_commons_binding_2_4_1Type2PosVel_access|" +
            "........JiBX_STELA_commons_binding_2_4_1Type2PosVel_access2|" +
            "........JiBX_STELA_commons_binding_2_4_1Type3PosVel_access|" +
            "........JiBX_STELA_commons_binding_2_4_1Type3PosVel_access1|" +
            "........JiBX_STELA_commons_binding_2_4_1Type6PosVel_access|" +
            "........JiBX_STELA_commons_binding_2_4_1Type6PosVel_access1|" +
            "........JiBX_STELA_commons_binding_2_4_1Type8PosVel_access|" +
            "........JiBX_STELA_commons_binding_2_4_1Type8PosVel_access1|" +
            "........JiBX_STELA_commons_binding_2_5_0Type0PosVel_access|" +
            "........JiBX_STELA_commons_binding_2_5_0Type0PosVel_access1|" +
            "........JiBX_STELA_commons_binding_2_5_0Type1PosVel_access|" +
            "........JiBX_STELA_commons_binding_2_5_0Type1PosVel_access1|" +
            "........JiBX_STELA_commons_binding_2_5_0Type2PosVel_access|" +
            "........JiBX_STELA_commons_binding_2_5_0Type2PosVel_access2|" +
            "........JiBX_STELA_commons_binding_2_5_0Type3PosVel_access|" +
            "........JiBX_STELA_commons_binding_2_5_0Type3PosVel_access1|" +
            "........JiBX_STELA_commons_binding_2_5_0Type6PosVel_access|" +
            "........JiBX_STELA_commons_binding_2_5_0Type6PosVel_access1|" +
            "........JiBX_STELA_commons_binding_2_5_0Type8PosVel_access|" +
            "........JiBX_STELA_commons_binding_2_5_0Type8PosVel_access1|" +
            "........JiBX_STELA_commons_binding_2_6_0Type0PosVel_access|" +
            "........JiBX_STELA_commons_binding_2_6_0Type0PosVel_access1|" +
            "........JiBX_STELA_commons_binding_2_6_0Type1PosVel_access1|" +
            "........JiBX_STELA_commons_binding_2_6_0Type1PosVel_access2|" +
            "........JiBX_STELA_commons_binding_2_6_0Type2PosVel_access|" +
            "........JiBX_STELA_commons_binding_2_6_0Type2PosVel_access1|" +
            "........JiBX_STELA_commons_binding_2_6_0Type3PosVel_access|" +
            "........JiBX_STELA_commons_binding_2_6_0Type3PosVel_access1|" +
            "........JiBX_STELA_commons_binding_2_6_0Type6PosVel_access1|" +
            "........JiBX_STELA_commons_binding_2_6_0Type6PosVel_access2|" +
            "........JiBX_STELA_commons_binding_2_6_0Type8PosVel_access1|" +
            "........JiBX_STELA_commons_binding_2_6_0Type8PosVel_access2|" +
            "........JiBX_STELA_commons_binding_3_0_0Type0PosVel_access1|" +
            "........JiBX_STELA_commons_binding_3_0_0Type0PosVel_access2|" +
            "........JiBX_STELA_commons_binding_3_0_0Type1PosVel_access1|" +
            "........JiBX_STELA_commons_binding_3_0_0Type1PosVel_access2|" +
            "........JiBX_STELA_commons_binding_3_0_0Type2PosVel_access|" +
            "........JiBX_STELA_commons_binding_3_0_0Type2PosVel_access1|" +
            "........JiBX_STELA_commons_binding_3_0_0Type3PosVel_access|" +
            "........JiBX_STELA_commons_binding_3_0_0Type3PosVel_access1|" +
            "........JiBX_STELA_commons_binding_3_0_0Type6PosVel_access|" +
            "........JiBX_STELA_commons_binding_3_0_0Type6PosVel_access1|" +
            "........JiBX_STELA_commons_binding_3_0_0Type8PosVel_access1|" +
            "........JiBX_STELA_commons_binding_3_0_0Type8PosVel_access2|" +
            "........Type0PosVel|" +
            "........Type1PosVel|" +
            "........Type2PosVel|" +
            "........Type3PosVel|" +
            "........Type6PosVel|" +
            "........Type8PosVel|" +
            "......mathematics.JiBX_STELA_commons_binding_2_3_0StelaDouble_access|" +
            ".......JiBX_STELA_commons_binding_2_3_0StelaDouble_access1|" +
            ".......JiBX_STELA_commons_binding_2_3_0StelaInteger_access|" +
            ".......JiBX_STELA_commons_binding_2_3_0StelaInteger_access1|" +
            ".......JiBX_STELA_commons_binding_2_3_1StelaDouble_access|" +
            ".......JiBX_STELA_commons_binding_2_3_1StelaDouble_access1|" +
            ".......JiBX_STELA_commons_binding_2_3_1StelaInteger_access|" +
            ".......JiBX_STELA_commons_binding_2_3_1StelaInteger_access1|" +
            ".......JiBX_STELA_commons_binding_2_4_0StelaDouble_access|" +
            ".......JiBX_STELA_commons_binding_2_4_0StelaDouble_access1|" +
            ".......JiBX_STELA_commons_binding_2_4_0StelaInteger_access|" +
            ".......JiBX_STELA_commons_binding_2_4_0StelaInteger_access1|" +
            ".......JiBX_STELA_commons_binding_2_4_1StelaDouble_access|" +
            ".......JiBX_STELA_commons_binding_2_4_1StelaDouble_access2|" +
            ".......JiBX_STELA_commons_binding_2_4_1StelaInteger_access|" +
            ".......JiBX_STELA_commons_binding_2_4_1StelaInteger_access2|" +
            ".......JiBX_STELA_commons_binding_2_5_0StelaDouble_access|" +
            ".......JiBX_STELA_commons_binding_2_5_0StelaDouble_access2|" +
            ".......JiBX_STELA_commons_binding_2_5_0StelaInteger_access|" +
            ".......JiBX_STELA_commons_binding_2_5_0StelaInteger_access1|" +
            ".......JiBX_STELA_commons_binding_2_6_0StelaDouble_access|" +
            ".......JiBX_STELA_commons_binding_2_6_0StelaDouble_access1|" +
            ".......JiBX_STELA_commons_binding_2_6_0StelaInteger_access|" +
            ".......JiBX_STELA_commons_binding_2_6_0StelaInteger_access1|" +
            ".......JiBX_STELA_commons_binding_3_0_0StelaDouble_access|" +
            ".......JiBX_STELA_commons_binding_3_0_0StelaDouble_access1|" +
            ".......JiBX_STELA_commons_binding_3_0_0StelaInteger_access|" +
            ".......JiBX_STELA_commons_binding_3_0_0StelaInteger_access1|" +
            ".......StelaDouble|" +
            ".......StelaInteger|" +
            "......solaractivity.AbstractSolarActivity|" +
            ".......JiBX_STELA_commons_bindingAbstractSolarActivity_access|" +
            ".......JiBX_STELA_commons_bindingAbstractSolarActivity_access1|" +
            ".......JiBX_STELA_commons_binding_1_0_0AbstractSolarActivity_access|" +
            ".......JiBX_STELA_commons_binding_1_0_0AbstractSolarActivity_access2|" +
            ".......JiBX_STELA_commons_binding_1_3_0AbstractSolarActivity_access|" +
            ".......JiBX_STELA_commons_binding_1_3_0AbstractSolarActivity_access1|" +
            ".......JiBX_STELA_commons_binding_2_0_0AbstractSolarActivity_access|" +
            ".......JiBX_STELA_commons_binding_2_0_0AbstractSolarActivity_access2|" +
            ".......JiBX_STELA_commons_binding_2_2_0AbstractSolarActivity_access|" +
            ".......JiBX_STELA_commons_binding_2_2_0AbstractSolarActivity_access1|" +
            "......spaceobject.JiBX_STELA_commons_bindingSpaceObject_access|" +
            ".......JiBX_STELA_commons_bindingSpaceObject_access1|" +
            ".......JiBX_STELA_commons_binding_1_0_0SpaceObject_access1|" +
            ".......JiBX_STELA_commons_binding_1_0_0SpaceObject_access2|" +
            ".......JiBX_STELA_commons_binding_1_3_0SpaceObject_access|" +
            ".......JiBX_STELA_commons_binding_1_3_0SpaceObject_access1|" +
            ".......JiBX_STELA_commons_binding_2_0_0SpaceObject_access|" +
            ".......JiBX_STELA_commons_binding_2_0_0SpaceObject_access1|" +
            ".......JiBX_STELA_commons_binding_2_2_0SpaceObject_access|" +
            ".......JiBX_STELA_commons_binding_2_2_0SpaceObject_access1|" +
            ".......JiBX_STELA_commons_binding_2_3_0SpaceObject_access|" +
            ".......JiBX_STELA_commons_binding_2_3_0SpaceObject_access2|" +
            ".......JiBX_STELA_commons_binding_2_3_1SpaceObject_access1|" +
            ".......JiBX_STELA_commons_binding_2_3_1SpaceObject_access2|" +
            ".......JiBX_STELA_commons_binding_2_4_0SpaceObject_access|" +
            ".......JiBX_STELA_commons_binding_2_4_0SpaceObject_access1|" +
            ".......JiBX_STELA_commons_binding_2_4_1SpaceObject_access|" +
            ".......JiBX_STELA_commons_binding_2_4_1SpaceObject_access1|" +
            ".......JiBX_STELA_commons_binding_2_5_0SpaceObject_access1|" +
            ".......JiBX_STELA_commons_binding_2_5_0SpaceObject_access2|" +
            ".......JiBX_STELA_commons_binding_2_6_0SpaceObject_access|" +
            ".......JiBX_STELA_commons_binding_2_6_0SpaceObject_access1|" +
            ".......JiBX_STELA_commons_binding_3_0_0SpaceObject_access|" +
            ".......JiBX_STELA_commons_binding_3_0_0SpaceObject_access1|" +
            ".......SpaceObject");
    }
}
