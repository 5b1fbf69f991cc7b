package fr.dordemex.los.stela.commons;

import org.jibx.runtime.IBindingFactory;
import org.jibx.runtime.impl.BindingFactoryBase;

/**
 * Factory for JiBX binding definition classes. This defines all the structure
 * mapping information used to marshal and unmarshal XML for the default
 * binding, and provides access to the mapping objects at runtime.
 */
@SuppressWarnings("all")
public class JiBX_STELA_commons_bindingFactory extends BindingFactoryBase implements IBindingFactory
{
    /** Singleton factory instance. */
    private static IBindingFactory INSTANCE;

    /**
     * Constructor for binding factory.
     */
    private JiBX_STELA_commons_bindingFactory() {
        super(
            "STELA_commons_binding", // name
            0, 0, // module version
            getClassList(), // classes to be bound
            "fr.dordemex.los.stela.commons.model.solaractivity.AbstractSolarActivity|......dragcoeff.AbstractDragCoef|......spaceobject.SpaceObject|......ephemeris.Bulletin|.......AbstractPosVel|.......type.Type0PosVel|........Type1PosVel|........Type2PosVel|........Type3PosVel|........Type6PosVel|........Type8PosVel|......mathematics.StelaInteger|.......StelaDouble",
            "fr.dordemex.los.stela.commons.model.solaractivity.JiBX_STELA_commons_bindingAbstractSolarActivity_access1|......dragcoeff.JiBX_STELA_commons_bindingAbstractDragCoef_access|......spaceobject.JiBX_STELA_commons_bindingSpaceObject_access1|......ephemeris.JiBX_STELA_commons_bindingBulletin_access1|.......JiBX_STELA_commons_bindingAbstractPosVel_access1|.......type.JiBX_STELA_commons_bindingType0PosVel_access1|........JiBX_STELA_commons_bindingType1PosVel_access|........JiBX_STELA_commons_bindingType2PosVel_access2|........JiBX_STELA_commons_bindingType3PosVel_access2|........JiBX_STELA_commons_bindingType6PosVel_access|||",
            "fr.dordemex.los.stela.commons.model.solaractivity.JiBX_STELA_commons_bindingAbstractSolarActivity_access1|......dragcoeff.JiBX_STELA_commons_bindingAbstractDragCoef_access|......spaceobject.JiBX_STELA_commons_bindingSpaceObject_access1|......ephemeris.JiBX_STELA_commons_bindingBulletin_access1|.......JiBX_STELA_commons_bindingAbstractPosVel_access1|.......type.JiBX_STELA_commons_bindingType0PosVel_access1|........JiBX_STELA_commons_bindingType1PosVel_access|........JiBX_STELA_commons_bindingType2PosVel_access2|........JiBX_STELA_commons_bindingType3PosVel_access2|........JiBX_STELA_commons_bindingType6PosVel_access|||",
            new String[] { "", 
              "http://www.w3.org/XML/1998/namespace", 
              "http://www.w3.org/2001/XMLSchema-instance" }, // namespace URIs
            new String[] { "", "xml", "xsi" }, // namespace prefixes
            "SolarActivity||SpaceObject|bulletin||Type0PosVel|Type1PosVel|Type2PosVel|Type3PosVel|Type6PosVel|||",
            "\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001",
            null,
            "fr.dordemex.los.stela.commons.model.solaractivity.AbstractSolarActivity|.......|.......AbstractSolarActivity.JiBX_STELA_commons_binding_2_3_1_newinstance_1_0||||||........JiBX_STELA_commons_binding_2_3_1_test_1_0|........JiBX_STELA_commons_binding_2_3_1_unmarshal_1_0|........JiBX_STELA_commons_binding_2_3_1_marshal_1_0|......dragcoeff.AbstractDragCoef|.......|.......AbstractDragCoef.JiBX_STELA_commons_binding_2_3_1_newinstance_1_0||||||........JiBX_STELA_commons_binding_2_3_1_test_1_0|........JiBX_STELA_commons_binding_2_3_1_unmarshal_1_0|........JiBX_STELA_commons_binding_2_3_1_marshal_1_0|......ephemeris.AbstractPosVel|.......|.......AbstractPosVel.JiBX_STELA_commons_binding_2_3_1_newinstance_1_0||||||........JiBX_STELA_commons_binding_test_1_0|........JiBX_STELA_commons_binding_unmarshal_1_0|........JiBX_STELA_commons_binding_marshal_1_0", // method names
            "\u0001\u0001\u0001", "", "", "", new String[0]);
    }

    /**
     * Get compiler version used for bindings.
     * 
     * @return version
     */
    public int getCompilerVersion() {
        return 196608;
    }

    /**
     * Get compiler distribution used for bindings.
     * 
     * @return distribution
     */
    public String getCompilerDistribution() {
        return "jibx_1_2_5-SNAPSHOT";
    }

    /**
     * Find supported name mapping index by name.
     * 
     * @param name mapping name
     * @return index, or <code>-1</code> if not found
     */
    public int getTypeIndex(String name) {
        if (name.equals("fr.dordemex.los.stela.commons.model.solaractivity.AbstractSolarActivity")) {
            return 0;
        } else if (name.equals("fr.dordemex.los.stela.commons.model.dragcoeff.AbstractDragCoef")) {
            return 1;
        } else if (name.equals("fr.dordemex.los.stela.commons.model.ephemeris.AbstractPosVel")) {
            return 2;
        }
        return -1;
    }

    /**
     * Factory for mapping information access objects.
     * 
     * @return binding factory
     */
    public static synchronized IBindingFactory getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new JiBX_STELA_commons_bindingFactory();
        }
        return INSTANCE;
    }
    
    /**
     * Utility method to retrieve complete list of class names associated with binding.
     * 
     * @return list of class names
     */
    private static String getClassList() {
        return 
            "fr.dordemex.los.stela.commons.JiBX_STELA_commons_bindingFactory|" +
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
            ".......SpaceObject";
    }
}
