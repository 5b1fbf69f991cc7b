package fr.dordemex.los.stela.commons;

import org.jibx.runtime.IBindingFactory;
import org.jibx.runtime.impl.BindingFactoryBase;

/**
 * JiBX <code>IBindingFactory</code> for mapping components.
 */
public class JiBX_STELA_commons_binding_2_4_1Factory extends BindingFactoryBase implements IBindingFactory
{
    //
    // Constructor for internal use only.
    //
    private JiBX_STELA_commons_binding_2_4_1Factory() {
        super(
            "STELA_commons_binding_2_4_1",
            0,
            0,
            getClassList(),
            // @1
            "fr.dordemex.los.stela.commons.model.solaractivity.AbstractSolarActivity|......dragcoeff.AbstractDragCoef|......spaceobject.SpaceObject|......ephemeris.Bulletin|.......AbstractPosVel|" +
            ".......type.Type0PosVel|........Type1PosVel|........Type2PosVel|........Type3PosVel|........Type6PosVel|........Type8PosVel|......mathematics.StelaInteger|" +
            ".......StelaDouble",
            // @2
            "||fr.dordemex.los.stela.commons.model.spaceobject.JiBX_STELA_commons_binding_2_4_1SpaceObject_access|" +
            "......ephemeris.JiBX_STELA_commons_binding_2_4_1Bulletin_access|.......JiBX_STELA_commons_binding_2_4_1AbstractPosVel_access2|" +
            ".......type.JiBX_STELA_commons_binding_2_4_1Type0PosVel_access|........JiBX_STELA_commons_binding_2_4_1Type1PosVel_access1|" +
            "........JiBX_STELA_commons_binding_2_4_1Type2PosVel_access2|........JiBX_STELA_commons_binding_2_4_1Type3PosVel_access|" +
            "........JiBX_STELA_commons_binding_2_4_1Type6PosVel_access1|........JiBX_STELA_commons_binding_2_4_1Type8PosVel_access|" +
            "......mathematics.JiBX_STELA_commons_binding_2_4_1StelaInteger_access2|.......JiBX_STELA_commons_binding_2_4_1StelaDouble_access2",
            // @3
            "||fr.dordemex.los.stela.commons.model.spaceobject.JiBX_STELA_commons_binding_2_4_1SpaceObject_access|" +
            "......ephemeris.JiBX_STELA_commons_binding_2_4_1Bulletin_access|.......JiBX_STELA_commons_binding_2_4_1AbstractPosVel_access2|" +
            ".......type.JiBX_STELA_commons_binding_2_4_1Type0PosVel_access|........JiBX_STELA_commons_binding_2_4_1Type1PosVel_access1|" +
            "........JiBX_STELA_commons_binding_2_4_1Type2PosVel_access2|........JiBX_STELA_commons_binding_2_4_1Type3PosVel_access|" +
            "........JiBX_STELA_commons_binding_2_4_1Type6PosVel_access1|........JiBX_STELA_commons_binding_2_4_1Type8PosVel_access|" +
            "......mathematics.JiBX_STELA_commons_binding_2_4_1StelaInteger_access2|.......JiBX_STELA_commons_binding_2_4_1StelaDouble_access2",
            // @4
            new String[] { "", "http://www.w3.org/XML/1998/namespace", "http://www.w3.org/2001/XMLSchema-instance" },
            // @5
            new String[] { "", "xml", "xsi" },
            // @6
            "SolarActivity||SpaceObject|bulletin||Type0PosVel|Type1PosVel|Type2PosVel|Type3PosVel|Type6PosVel|Type8PosVel|StelaInteger|StelaDouble",
            // @7
            "\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001",
            // @8
            null,
            // @9
            "fr.dordemex.los.stela.commons.model.solaractivity.AbstractSolarActivity|.......|" +
            ".......AbstractSolarActivity.JiBX_STELA_commons_binding_2_3_1_newinstance_1_0||||||........JiBX_STELA_commons_binding_2_3_1_test_1_0|" +
            "........JiBX_STELA_commons_binding_2_3_1_unmarshal_1_0|........JiBX_STELA_commons_binding_2_3_1_marshal_1_0|" +
            "......dragcoeff.AbstractDragCoef|.......|" +
            ".......AbstractDragCoef.JiBX_STELA_commons_binding_2_3_1_newinstance_1_0||||||........JiBX_STELA_commons_binding_2_3_1_test_1_0|" +
            "........JiBX_STELA_commons_binding_2_3_1_unmarshal_1_0|........JiBX_STELA_commons_binding_2_3_1_marshal_1_0|" +
            "......ephemeris.AbstractPosVel|.......|" +
            ".......AbstractPosVel.JiBX_STELA_commons_binding_2_3_1_newinstance_1_0||||||........JiBX_STELA_commons_binding_2_3_1_test_1_0|" +
            "........JiBX_STELA_commons_binding_2_3_1_unmarshal_1_0|........JiBX_STELA_commons_binding_2_3_1_marshal_1_0",
            // @10
            "\u0001\u0001\u0001",
            // @11
            "",
            // @12
            "",
            // @13
            "",
            // @14
            new String[0]
        );
    }

    //
    // Method to retrieve schema compilation version.
    //
    @Override
    public int getCompilerVersion() {
        return 0x30000;
    }

    //
    // Method to retrieve schema distribution identifier.
    //
    @Override
    public String getCompilerDistribution() {
        return "jibx_1_2_5-SNAPSHOT";
    }

    //
    // Method to retrieve index from case-sensitive name to defined type
    //
    @Override
    public int getTypeIndex(String text) {
        return -1;
    }

    //
    // Static method to retrieve instance of this factory.
    //
    private static IBindingFactory m_inst;
    public static synchronized IBindingFactory getInstance() {
        if (m_inst == null) {
            m_inst = new JiBX_STELA_commons_binding_2_4_1Factory();
        }
        return m_inst;
    }

    //
    // Static method to build long class list.
    //
    private static String getClassList() {
        return "fr.dordemex.los.stela.commons.JiBX_STELA_commons_bindingFactory" +
            "|.....JiBX_STELA_commons_binding_1_0_0Factory|.....JiBX_STELA_commons_binding_1_3_0Factory|.....JiBX_STELA_commons_binding_2_0_0Factory" +
            "|.....JiBX_STELA_commons_binding_2_2_0Factory|.....JiBX_STELA_commons_binding_2_3_0Factory|.....JiBX_STELA_commons_binding_2_3_1Factory" +
            "|.....JiBX_STELA_commons_binding_2_3_1MungeAdapter|.....JiBX_STELA_commons_binding_2_4_0Factory|.....JiBX_STELA_commons_binding_2_4_1Factory" +
            "|.....JiBX_STELA_commons_binding_2_5_0Factory|.....JiBX_STELA_commons_binding_2_6_0Factory|.....JiBX_STELA_commons_binding_3_0_0Factory" +
            "|.....model.dragcoeff.AbstractDragCoef|.......JiBX_STELA_commons_bindingAbstractDragCoef_access|" +
            ".......JiBX_STELA_commons_bindingAbstractDragCoef_access1|.......JiBX_STELA_commons_binding_1_0_0AbstractDragCoef_access" +
            "|.......JiBX_STELA_commons_binding_1_0_0AbstractDragCoef_access1|.......JiBX_STELA_commons_binding_1_3_0AbstractDragCoef_access" +
            "|.......JiBX_STELA_commons_binding_1_3_0AbstractDragCoef_access1|.......JiBX_STELA_commons_binding_2_0_0AbstractDragCoef_access" +
            "|.......JiBX_STELA_commons_binding_2_0_0AbstractDragCoef_access1|.......JiBX_STELA_commons_binding_2_2_0AbstractDragCoef_access" +
            "|.......JiBX_STELA_commons_binding_2_2_0AbstractDragCoef_access1|......ephemeris.AbstractPosVel|.......Bulletin|" +
            ".......JiBX_STELA_commons_bindingAbstractPosVel_access|.......JiBX_STELA_commons_bindingAbstractPosVel_access1" +
            "|.......JiBX_STELA_commons_bindingBulletin_access|.......JiBX_STELA_commons_bindingBulletin_access1" +
            "|.......JiBX_STELA_commons_binding_1_0_0AbstractPosVel_access|.......JiBX_STELA_commons_binding_1_0_0AbstractPosVel_access1" +
            "|.......JiBX_STELA_commons_binding_1_0_0Bulletin_access|.......JiBX_STELA_commons_binding_1_0_0Bulletin_access1" +
            "|.......JiBX_STELA_commons_binding_1_3_0AbstractPosVel_access|.......JiBX_STELA_commons_binding_1_3_0AbstractPosVel_access2" +
            "|.......JiBX_STELA_commons_binding_1_3_0Bulletin_access1|.......JiBX_STELA_commons_binding_1_3_0Bulletin_access2" +
            "|.......JiBX_STELA_commons_binding_2_0_0AbstractPosVel_access|.......JiBX_STELA_commons_binding_2_0_0AbstractPosVel_access1" +
            "|.......JiBX_STELA_commons_binding_2_0_0Bulletin_access|.......JiBX_STELA_commons_binding_2_0_0Bulletin_access1" +
            "|.......JiBX_STELA_commons_binding_2_2_0AbstractPosVel_access|.......JiBX_STELA_commons_binding_2_2_0AbstractPosVel_access1" +
            "|.......JiBX_STELA_commons_binding_2_2_0Bulletin_access|.......JiBX_STELA_commons_binding_2_2_0Bulletin_access2" +
            "|.......JiBX_STELA_commons_binding_2_3_0AbstractPosVel_access|.......JiBX_STELA_commons_binding_2_3_0AbstractPosVel_access1" +
            "|.......JiBX_STELA_commons_binding_2_3_0Bulletin_access1|.......JiBX_STELA_commons_binding_2_3_0Bulletin_access2" +
            "|.......JiBX_STELA_commons_binding_2_3_1AbstractPosVel_access|.......JiBX_STELA_commons_binding_2_3_1AbstractPosVel_access1" +
            "|.......JiBX_STELA_commons_binding_2_3_1Bulletin_access|.......JiBX_STELA_commons_binding_2_3_1Bulletin_access1" +
            "|.......JiBX_STELA_commons_binding_2_4_0AbstractPosVel_access|.......JiBX_STELA_commons_binding_2_4_0AbstractPosVel_access1" +
            "|.......JiBX_STELA_commons_binding_2_4_0Bulletin_access|.......JiBX_STELA_commons_binding_2_4_0Bulletin_access1" +
            "|.......JiBX_STELA_commons_binding_2_4_1AbstractPosVel_access|.......JiBX_STELA_commons_binding_2_4_1AbstractPosVel_access2" +
            "|.......JiBX_STELA_commons_binding_2_4_1Bulletin_access|.......JiBX_STELA_commons_binding_2_4_1Bulletin_access1" +
            "|.......JiBX_STELA_commons_binding_2_5_0AbstractPosVel_access1|.......JiBX_STELA_commons_binding_2_5_0AbstractPosVel_access2" +
            "|.......JiBX_STELA_commons_binding_2_5_0Bulletin_access|.......JiBX_STELA_commons_binding_2_5_0Bulletin_access1" +
            "|.......JiBX_STELA_commons_binding_2_6_0AbstractPosVel_access|.......JiBX_STELA_commons_binding_2_6_0AbstractPosVel_access1" +
            "|.......JiBX_STELA_commons_binding_2_6_0Bulletin_access|.......JiBX_STELA_commons_binding_2_6_0Bulletin_access2" +
            "|.......JiBX_STELA_commons_binding_3_0_0AbstractPosVel_access|.......JiBX_STELA_commons_binding_3_0_0AbstractPosVel_access1" +
            "|.......JiBX_STELA_commons_binding_3_0_0Bulletin_access|.......JiBX_STELA_commons_binding_3_0_0Bulletin_access1" +
            "|.......type.JiBX_STELA_commons_bindingType0PosVel_access|........JiBX_STELA_commons_bindingType0PosVel_access1" +
            "|........JiBX_STELA_commons_bindingType1PosVel_access|........JiBX_STELA_commons_bindingType1PosVel_access1" +
            "|........JiBX_STELA_commons_bindingType2PosVel_access|........JiBX_STELA_commons_bindingType2PosVel_access2" +
            "|........JiBX_STELA_commons_bindingType3PosVel_access1|........JiBX_STELA_commons_bindingType3PosVel_access2" +
            "|........JiBX_STELA_commons_bindingType6PosVel_access|........JiBX_STELA_commons_bindingType6PosVel_access1" +
            "|........JiBX_STELA_commons_binding_1_0_0Type0PosVel_access|........JiBX_STELA_commons_binding_1_0_0Type0PosVel_access1" +
            "|........JiBX_STELA_commons_binding_1_0_0Type1PosVel_access|........JiBX_STELA_commons_binding_1_0_0Type1PosVel_access1" +
            "|........JiBX_STELA_commons_binding_1_0_0Type2PosVel_access|........JiBX_STELA_commons_binding_1_0_0Type2PosVel_access1" +
            "|........JiBX_STELA_commons_binding_1_0_0Type3PosVel_access|........JiBX_STELA_commons_binding_1_0_0Type3PosVel_access2" +
            "|........JiBX_STELA_commons_binding_1_0_0Type6PosVel_access|........JiBX_STELA_commons_binding_1_0_0Type6PosVel_access1" +
            "|........JiBX_STELA_commons_binding_1_0_0Type8PosVel_access|........JiBX_STELA_commons_binding_1_0_0Type8PosVel_access1" +
            "|........JiBX_STELA_commons_binding_1_3_0Type0PosVel_access1|........JiBX_STELA_commons_binding_1_3_0Type0PosVel_access2" +
            "|........JiBX_STELA_commons_binding_1_3_0Type1PosVel_access1|........JiBX_STELA_commons_binding_1_3_0Type1PosVel_access2" +
            "|........JiBX_STELA_commons_binding_1_3_0Type2PosVel_access|........JiBX_STELA_commons_binding_1_3_0Type2PosVel_access1" +
            "|........JiBX_STELA_commons_binding_1_3_0Type3PosVel_access|........JiBX_STELA_commons_binding_1_3_0Type3PosVel_access1" +
            "|........JiBX_STELA_commons_binding_1_3_0Type6PosVel_access1|........JiBX_STELA_commons_binding_1_3_0Type6PosVel_access2" +
            "|........JiBX_STELA_commons_binding_1_3_0Type8PosVel_access1|........JiBX_STELA_commons_binding_1_3_0Type8PosVel_access2" +
            "|........JiBX_STELA_commons_binding_2_0_0Type0PosVel_access|........JiBX_STELA_commons_binding_2_0_0Type0PosVel_access2" +
            "|........JiBX_STELA_commons_binding_2_0_0Type1PosVel_access|........JiBX_STELA_commons_binding_2_0_0Type1PosVel_access1" +
            "|........JiBX_STELA_commons_binding_2_0_0Type2PosVel_access|........JiBX_STELA_commons_binding_2_0_0Type2PosVel_access1" +
            "|........JiBX_STELA_commons_binding_2_0_0Type3PosVel_access|........JiBX_STELA_commons_binding_2_0_0Type3PosVel_access1" +
            "|........JiBX_STELA_commons_binding_2_0_0Type6PosVel_access|........JiBX_STELA_commons_binding_2_0_0Type6PosVel_access1" +
            "|........JiBX_STELA_commons_binding_2_0_0Type8PosVel_access|........JiBX_STELA_commons_binding_2_0_0Type8PosVel_access1" +
            "|........JiBX_STELA_commons_binding_2_2_0Type0PosVel_access|........JiBX_STELA_commons_binding_2_2_0Type0PosVel_access1" +
            "|........JiBX_STELA_commons_binding_2_2_0Type1PosVel_access|........JiBX_STELA_commons_binding_2_2_0Type1PosVel_access1" +
            "|........JiBX_STELA_commons_binding_2_2_0Type2PosVel_access|........JiBX_STELA_commons_binding_2_2_0Type2PosVel_access1" +
            "|........JiBX_STELA_commons_binding_2_2_0Type3PosVel_access|........JiBX_STELA_commons_binding_2_2_0Type3PosVel_access2" +
            "|........JiBX_STELA_commons_binding_2_2_0Type6PosVel_access|........JiBX_STELA_commons_binding_2_2_0Type6PosVel_access1" +
            "|........JiBX_STELA_commons_binding_2_2_0Type8PosVel_access|........JiBX_STELA_commons_binding_2_2_0Type8PosVel_access1" +
            "|........JiBX_STELA_commons_binding_2_3_0Type0PosVel_access|........JiBX_STELA_commons_binding_2_3_0Type0PosVel_access1" +
            "|........JiBX_STELA_commons_binding_2_3_0Type1PosVel_access|........JiBX_STELA_commons_binding_2_3_0Type1PosVel_access1" +
            "|........JiBX_STELA_commons_binding_2_3_0Type2PosVel_access|........JiBX_STELA_commons_binding_2_3_0Type2PosVel_access2" +
            "|........JiBX_STELA_commons_binding_2_3_0Type3PosVel_access1|........JiBX_STELA_commons_binding_2_3_0Type3PosVel_access2" +
            "|........JiBX_STELA_commons_binding_2_3_0Type6PosVel_access|........JiBX_STELA_commons_binding_2_3_0Type6PosVel_access1" +
            "|........JiBX_STELA_commons_binding_2_3_0Type8PosVel_access|........JiBX_STELA_commons_binding_2_3_0Type8PosVel_access1" +
            "|........JiBX_STELA_commons_binding_2_3_1Type0PosVel_access|........JiBX_STELA_commons_binding_2_3_1Type0PosVel_access1" +
            "|........JiBX_STELA_commons_binding_2_3_1Type1PosVel_access|........JiBX_STELA_commons_binding_2_3_1Type1PosVel_access1" +
            "|........JiBX_STELA_commons_binding_2_3_1Type2PosVel_access|........JiBX_STELA_commons_binding_2_3_1Type2PosVel_access1" +
            "|........JiBX_STELA_commons_binding_2_3_1Type3PosVel_access|........JiBX_STELA_commons_binding_2_3_1Type3PosVel_access2" +
            "|........JiBX_STELA_commons_binding_2_3_1Type6PosVel_access|........JiBX_STELA_commons_binding_2_3_1Type6PosVel_access1" +
            "|........JiBX_STELA_commons_binding_2_3_1Type8PosVel_access|........JiBX_STELA_commons_binding_2_3_1Type8PosVel_access1" +
            "|........JiBX_STELA_commons_binding_2_4_0Type0PosVel_access|........JiBX_STELA_commons_binding_2_4_0Type0PosVel_access1" +
            "|........JiBX_STELA_commons_binding_2_4_0Type1PosVel_access|........JiBX_STELA_commons_binding_2_4_0Type1PosVel_access1" +
            "|........JiBX_STELA_commons_binding_2_4_0Type2PosVel_access|........JiBX_STELA_commons_binding_2_4_0Type2PosVel_access2" +
            "|........JiBX_STELA_commons_binding_2_4_0Type3PosVel_access1|........JiBX_STELA_commons_binding_2_4_0Type3PosVel_access2" +
            "|........JiBX_STELA_commons_binding_2_4_0Type6PosVel_access|........JiBX_STELA_commons_binding_2_4_0Type6PosVel_access1" +
            "|........JiBX_STELA_commons_binding_2_4_0Type8PosVel_access|........JiBX_STELA_commons_binding_2_4_0Type8PosVel_access1" +
            "|........JiBX_STELA_commons_binding_2_4_1Type0PosVel_access|........JiBX_STELA_commons_binding_2_4_1Type0PosVel_access1" +
            "|........JiBX_STELA_commons_binding_2_4_1Type1PosVel_access|........JiBX_STELA_commons_binding_2_4_1Type1PosVel_access1" +
            "|........JiBX_STELA_commons_binding_2_4_1Type2PosVel_access|........JiBX_STELA_commons_binding_2_4_1Type2PosVel_access2" +
            "|........JiBX_STELA_commons_binding_2_4_1Type3PosVel_access|........JiBX_STELA_commons_binding_2_4_1Type3PosVel_access1" +
            "|........JiBX_STELA_commons_binding_2_4_1Type6PosVel_access|........JiBX_STELA_commons_binding_2_4_1Type6PosVel_access1" +
            "|........JiBX_STELA_commons_binding_2_4_1Type8PosVel_access|........JiBX_STELA_commons_binding_2_4_1Type8PosVel_access1" +
            "|........JiBX_STELA_commons_binding_2_5_0Type0PosVel_access|........JiBX_STELA_commons_binding_2_5_0Type0PosVel_access1" +
            "|........JiBX_STELA_commons_binding_2_5_0Type1PosVel_access|........JiBX_STELA_commons_binding_2_5_0Type1PosVel_access1" +
            "|........JiBX_STELA_commons_binding_2_5_0Type2PosVel_access|........JiBX_STELA_commons_binding_2_5_0Type2PosVel_access2" +
            "|........JiBX_STELA_commons_binding_2_5_0Type3PosVel_access|........JiBX_STELA_commons_binding_2_5_0Type3PosVel_access1" +
            "|........JiBX_STELA_commons_binding_2_5_0Type6PosVel_access|........JiBX_STELA_commons_binding_2_5_0Type6PosVel_access1" +
            "|........JiBX_STELA_commons_binding_2_5_0Type8PosVel_access|........JiBX_STELA_commons_binding_2_5_0Type8PosVel_access1" +
            "|........JiBX_STELA_commons_binding_2_6_0Type0PosVel_access|........JiBX_STELA_commons_binding_2_6_0Type0PosVel_access1" +
            "|........JiBX_STELA_commons_binding_2_6_0Type1PosVel_access1|........JiBX_STELA_commons_binding_2_6_0Type1PosVel_access2" +
            "|........JiBX_STELA_commons_binding_2_6_0Type2PosVel_access|........JiBX_STELA_commons_binding_2_6_0Type2PosVel_access1" +
            "|........JiBX_STELA_commons_binding_2_6_0Type3PosVel_access|........JiBX_STELA_commons_binding_2_6_0Type3PosVel_access1" +
            "|........JiBX_STELA_commons_binding_2_6_0Type6PosVel_access1|........JiBX_STELA_commons_binding_2_6_0Type6PosVel_access2" +
            "|........JiBX_STELA_commons_binding_2_6_0Type8PosVel_access1|........JiBX_STELA_commons_binding_2_6_0Type8PosVel_access2" +
            "|........JiBX_STELA_commons_binding_3_0_0Type0PosVel_access1|........JiBX_STELA_commons_binding_3_0_0Type0PosVel_access2" +
            "|........JiBX_STELA_commons_binding_3_0_0Type1PosVel_access1|........JiBX_STELA_commons_binding_3_0_0Type1PosVel_access2" +
            "|........JiBX_STELA_commons_binding_3_0_0Type2PosVel_access|........JiBX_STELA_commons_binding_3_0_0Type2PosVel_access1" +
            "|........JiBX_STELA_commons_binding_3_0_0Type3PosVel_access|........JiBX_STELA_commons_binding_3_0_0Type3PosVel_access1" +
            "|........JiBX_STELA_commons_binding_3_0_0Type6PosVel_access|........JiBX_STELA_commons_binding_3_0_0Type6PosVel_access1" +
            "|........JiBX_STELA_commons_binding_3_0_0Type8PosVel_access1|........JiBX_STELA_commons_binding_3_0_0Type8PosVel_access2" +
            "|........Type0PosVel|........Type1PosVel|........Type2PosVel|........Type3PosVel|........Type6PosVel|........Type8PosVel" +
            "|......mathematics.JiBX_STELA_commons_binding_2_3_0StelaDouble_access|.......JiBX_STELA_commons_binding_2_3_0StelaDouble_access1" +
            "|.......JiBX_STELA_commons_binding_2_3_0StelaInteger_access|.......JiBX_STELA_commons_binding_2_3_0StelaInteger_access1" +
            "|.......JiBX_STELA_commons_binding_2_3_1StelaDouble_access|.......JiBX_STELA_commons_binding_2_3_1StelaDouble_access1" +
            "|.......JiBX_STELA_commons_binding_2_3_1StelaInteger_access|.......JiBX_STELA_commons_binding_2_3_1StelaInteger_access1" +
            "|.......JiBX_STELA_commons_binding_2_4_0StelaDouble_access|.......JiBX_STELA_commons_binding_2_4_0StelaDouble_access1" +
            "|.......JiBX_STELA_commons_binding_2_4_0StelaInteger_access|.......JiBX_STELA_commons_binding_2_4_0StelaInteger_access1" +
            "|.......JiBX_STELA_commons_binding_2_4_1StelaDouble_access|.......JiBX_STELA_commons_binding_2_4_1StelaDouble_access2" +
            "|.......JiBX_STELA_commons_binding_2_4_1StelaInteger_access|.......JiBX_STELA_commons_binding_2_4_1StelaInteger_access2" +
            "|.......JiBX_STELA_commons_binding_2_5_0StelaDouble_access|.......JiBX_STELA_commons_binding_2_5_0StelaDouble_access2" +
            "|.......JiBX_STELA_commons_binding_2_5_0StelaInteger_access|.......JiBX_STELA_commons_binding_2_5_0StelaInteger_access1" +
            "|.......JiBX_STELA_commons_binding_2_6_0StelaDouble_access|.......JiBX_STELA_commons_binding_2_6_0StelaDouble_access1" +
            "|.......JiBX_STELA_commons_binding_2_6_0StelaInteger_access|.......JiBX_STELA_commons_binding_2_6_0StelaInteger_access1" +
            "|.......JiBX_STELA_commons_binding_3_0_0StelaDouble_access|.......JiBX_STELA_commons_binding_3_0_0StelaDouble_access1" +
            "|.......JiBX_STELA_commons_binding_3_0_0StelaInteger_access|.......JiBX_STELA_commons_binding_3_0_0StelaInteger_access1" +
            "|.......StelaDouble|.......StelaInteger" +
            "|......solaractivity.AbstractSolarActivity|.......JiBX_STELA_commons_bindingAbstractSolarActivity_access|" +
            ".......JiBX_STELA_commons_bindingAbstractSolarActivity_access1|.......JiBX_STELA_commons_binding_1_0_0AbstractSolarActivity_access" +
            "|.......JiBX_STELA_commons_binding_1_0_0AbstractSolarActivity_access2|.......JiBX_STELA_commons_binding_1_3_0AbstractSolarActivity_access" +
            "|.......JiBX_STELA_commons_binding_1_3_0AbstractSolarActivity_access1|.......JiBX_STELA_commons_binding_2_0_0AbstractSolarActivity_access" +
            "|.......JiBX_STELA_commons_binding_2_0_0AbstractSolarActivity_access2|.......JiBX_STELA_commons_binding_2_2_0AbstractSolarActivity_access" +
            "|.......JiBX_STELA_commons_binding_2_2_0AbstractSolarActivity_access1|......spaceobject.JiBX_STELA_commons_bindingSpaceObject_access" +
            "|.......JiBX_STELA_commons_bindingSpaceObject_access1|.......JiBX_STELA_commons_binding_1_0_0SpaceObject_access1" +
            "|.......JiBX_STELA_commons_binding_1_0_0SpaceObject_access2|.......JiBX_STELA_commons_binding_1_3_0SpaceObject_access" +
            "|.......JiBX_STELA_commons_binding_1_3_0SpaceObject_access1|.......JiBX_STELA_commons_binding_2_0_0SpaceObject_access" +
            "|.......JiBX_STELA_commons_binding_2_0_0SpaceObject_access1|.......JiBX_STELA_commons_binding_2_2_0SpaceObject_access" +
            "|.......JiBX_STELA_commons_binding_2_2_0SpaceObject_access1|.......JiBX_STELA_commons_binding_2_3_0SpaceObject_access" +
            "|.......JiBX_STELA_commons_binding_2_3_0SpaceObject_access2|.......JiBX_STELA_commons_binding_2_3_1SpaceObject_access1" +
            "|.......JiBX_STELA_commons_binding_2_3_1SpaceObject_access2|.......JiBX_STELA_commons_binding_2_4_0SpaceObject_access" +
            "|.......JiBX_STELA_commons_binding_2_4_0SpaceObject_access1|.......JiBX_STELA_commons_binding_2_4_1SpaceObject_access" +
            "|.......JiBX_STELA_commons_binding_2_4_1SpaceObject_access1|.......JiBX_STELA_commons_binding_2_5_0SpaceObject_access1" +
            "|.......JiBX_STELA_commons_binding_2_5_0SpaceObject_access2|.......JiBX_STELA_commons_binding_2_6_0SpaceObject_access" +
            "|.......JiBX_STELA_commons_binding_2_6_0SpaceObject_access1|.......JiBX_STELA_commons_binding_3_0_0SpaceObject_access" +
            "|.......JiBX_STELA_commons_binding_3_0_0SpaceObject_access1|.......SpaceObject"
        ;
    }
}
