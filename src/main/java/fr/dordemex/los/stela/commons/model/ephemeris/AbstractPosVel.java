package fr.dordemex.los.stela.commons.model.ephemeris;

import fr.dordemex.los.stela.commons.logic.date.DateTime;
import fr.dordemex.los.stela.commons.logic.date.DateTimePattern;
import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.logic.exception.SuperRuntimeException;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;
import fr.dordemex.los.stela.commons.model.ephemeris.type.PosVelTypes;
import fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter;

import java.util.Objects;

import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Defines the class associated to inheriting format objects.
 */
public abstract class AbstractPosVel implements IPosVel
{
    /** This element is the frame of ephemeris. */
    private FrameTypes frame = FrameTypes.CIRF;
    
    /** This element is the nature : mean or osculating */
    private NatureTypes nature = NatureTypes.MEAN; 
    
    /** The longitude at TFE. */
    private Double longitudeTFE;
    
    /** The epoch of the freeze epoch of the orbit (TREF). */
    private StelaDate epochTFE;
    
    /** The longitude at TFE (old from last propagation). */
    private Double oldLongitudeTFE;
    
    /** The epoch of the freeze epoch of the orbit (TREF) (old from last propagation). */
    private StelaDate oldEpochTFE;
    
    /**
     * Empty constructor needed for JiBX mapping
     */
    public AbstractPosVel()
    {
    }
    
    /**
     * <p>Structure creation method.</p>
     * 
     * @param _frame FrameTypes
     * @param _nature NatureTypes
     * @param _longitudeTFE Double
     * @param _epochTFE StelaDate
     * @param _oldLongitudeTFE Double
     * @param _oldEpochTFE StelaDate
     */
    protected AbstractPosVel(final FrameTypes _frame, final NatureTypes _nature, final Double _longitudeTFE,
            final StelaDate _epochTFE, final Double _oldLongitudeTFE, final StelaDate _oldEpochTFE)
    {
        // Old values are assigned directly here, so they are not shifted from the current values
        // as the setters do.
        frame = _frame;
        nature = _nature;
        longitudeTFE = _longitudeTFE;
        epochTFE = _epochTFE;
        oldLongitudeTFE = _oldLongitudeTFE;
        oldEpochTFE = _oldEpochTFE;
    }
    
    /**
     * Transform this type into another type.
     * Possible types are: Type0, Type1, Type2, Type3, Type6, Type7, Type8
     * 
     * @param posvelType the type
     * @return the converted type
     * @throws CommonException if the conversion fails
     */
    @Override
    public final IPosVel toType(final PosVelTypes posvelType) throws CommonException
    {
        IPosVel posVel = null;
        
        // A null posvelType throws NullPointerException in the switch. Any constant not listed
        // below ends in an unchecked coding error, not a CommonException.
        switch (posvelType)
        {
            case Type0PosVel:
                posVel = toType0();
                break;
                
            case Type1PosVel:
                posVel = toType1();
                break;
                
            case Type2PosVel:
                posVel = toType2();
                break;
                
            case Type3PosVel:
                posVel = toType3();
                break;
            
            case Type6PosVel:
                posVel = toType6();
                break;
                
            case Type7PosVel:
                posVel = toType7();
                break;
                
            case Type8PosVel:
                posVel = toType8();
                break;
                
            default:
                throw new SuperRuntimeException(CommonMessage.codingError());                 
        }
        
        return posVel;              
    }
    
    /**
     * Accessor of the frame of ephemeris. 
     * @return the frame corresponding to the ephemeris.
     */
    @Override
    public FrameTypes getFrameType()
    {
        return frame;
    }
    
    /**
     * Set the frame of ephemeris. 
     * @param _frameType the frame to be set.
     */
    @Override
    public void setFrameType(final FrameTypes _frameType)
    {
        frame = _frameType;
    }
    
    /**
     * Accessor of the nature of ephemeris. 
     * @return the nature corresponding to the ephemeris.
     */
    @Override
    public NatureTypes getNatureType()
    {
        return nature;
    }
    
    /**
     * Set the nature of ephemeris. 
     * @param _natureType the nature to be set.
     */
    @Override
    public void setNatureType(final NatureTypes _natureType)
    {
        nature = _natureType;
    }
   
    /**
     * Generates a description of the frame 
     * The generated string contains :
     * <li> the frame of the ephemeris </li>
     * <li> the freeze epoch </li>
     * <li>the reference longitude </li>
     * <br></br>
     * The string is formated as follows:
     * " Frame : <frame> <br></br>
     * Freeze Epoch : <freeze epoch> <br></br>
     * Reference Longitude : <longitude reference> deg <br></br>"
     * @return a String containing a description of the ephemeris.
     */
    public String getFrameInformations()
    {  
        StringBuffer buf = new StringBuffer();
        String CR = System.getProperty("line.separator");
        // This frame is written with its literal name rather than through the enum's string form.
        if (getFrameType().equals(FrameTypes.CELESTIAL_MEAN_OF_DATE))
        {
            buf.append(" Frame : CELESTIAL_MEAN_OF_DATE" + CR);
        }
        else
        {
            buf.append(" Frame : " + getFrameType() + CR);
        }
        
        // For TFE the epoch must be set, or getDate() throws NullPointerException. A null
        // longitude prints as "null deg".
        if (getFrameType().equals(FrameTypes.TFE))
        {        
            buf.append(" Freeze Epoch : " + DateTime.formatDate(getEpochTFE().getDate(), DateTimePattern.DATETIME) + CR);
            buf.append(" Reference Longitude : " + getLongitudeTFEInDegrees() + " deg" + CR);
        }
        
        return buf.toString();
    }
    
    /**
    * Accessor of the longitudeTFE field.
    * 
    * @return the longitudeTFE
    */
    public final Double getLongitudeTFE()
    {
        return longitudeTFE;
    }
    
    /**
    * Accessor of the longitudeTFE field in deg.
    * 
    * @return the longitudeTFE
    */
    public final Double getLongitudeTFEInDegrees()
    {
        Double res;
        // A null longitude stays null instead of being unboxed, so an unset value never throws
        // here.
        if (longitudeTFE != null)
        {
            res = JavaMathAdapter.toDegrees(longitudeTFE);
        }
        else
        {
            res = null;
        }
        return res;
    }

    /**
    * Accessor of the longitudeTFE field.
    * This setter handles the old value of the longitude at TFE. The field oldLongitudeTFE
    * gets the present value of the field.
    * 
    * @param _longitudeTFE the longitudeTFE to set
    */
    public final void setLongitudeTFE(final Double _longitudeTFE)
    {
        // The current value must be saved as old before it is overwritten; swapping these two
        // lines would lose it. Two calls with the same value leave old equal to current.
        setOldLongitudeTFE(longitudeTFE);
        longitudeTFE = _longitudeTFE;
    }
    
    
    /**
    * Accessor of the longitudeTFE field in degrees.
    * This setter handles the old value of the longitude at TFE. The field oldLongitudeTFE
    * gets the present value of the field.
    * 
    * @param _longitudeTFE the longitudeTFE to set
    */
    public final void setLongitudeTFEInDegrees(final Double _longitudeTFE)
    {
        // The value is stored in radians, and the previous stored value moves to the old field
        // just as in setLongitudeTFE.
        setLongitudeTFE(JavaMathAdapter.toRadians(_longitudeTFE));
    }
    
    /**
    * Accessor of the epochTFE field.
    * 
    * @return the epochTFE
    */
    public final StelaDate getEpochTFE()
    {
        return epochTFE;
    }

    /**
    * Accessor of the epochTFE field.
    * This setter handles the old value of the epoch at TFE. The field oldEpochTFE
    * gets the present value of the field.
    * 
    * @param _epochTFE the epochTFE to set
    */
    public final void setEpochTFE(final StelaDate _epochTFE)
    {
        // The current epoch is saved as old before it is replaced. Order matters, as in
        // setLongitudeTFE.
        setOldEpochTFE(epochTFE);
        epochTFE = _epochTFE;
    }
    
    /**
     * Accessor of the old longitudeTFE field - we keep the previous value of the mean longitude.
     * 
     * @return the old longitudeTFE
     */
    public final Double getOldLongitudeTFE()
    {
        return oldLongitudeTFE;
    }

    /**
    * Accessor of the old epochTFE field - we keep the previous value of the epoch.
    *
    * @return the old epochTFE
    */
   public final StelaDate getOldEpochTFE()
   {
       return oldEpochTFE;
   }
    
    
    /**
     * Accessor of the epochTFE field - we keep the previous value of the epoch.
     *
     * @param _oldEpochTFE the epochTFE to set
     */
    private final void setOldEpochTFE(final StelaDate _oldEpochTFE)
    {
        oldEpochTFE = _oldEpochTFE;
    }
    
    /**
     * Accessor of the oldLongitudeTFE field - we keep the previous value of the mean longitude.
     * 
     * @param _oldLongitudeTFE the oldLongitudeTFE to set
     */
    private final void setOldLongitudeTFE(final Double _oldLongitudeTFE)
    {
        oldLongitudeTFE = _oldLongitudeTFE;
    }

    /**
     * Tells whether the frame, nature and TFE data of this object match those of another one.
     *
     * @param other
     *            the object to compare with
     * @return true if frame, nature and TFE data are equal
     */
    protected final boolean sameContext(final AbstractPosVel other) {
        return Objects.equals(this.getFrameType(), other.getFrameType())
                && Objects.equals(this.getNatureType(), other.getNatureType())
                && Objects.equals(this.getLongitudeTFE(), other.getLongitudeTFE())
                && Objects.equals(this.getEpochTFE(), other.getEpochTFE())
                && Objects.equals(this.getOldLongitudeTFE(), other.getOldLongitudeTFE())
                && Objects.equals(this.getOldEpochTFE(), other.getOldEpochTFE());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public AbstractPosVel clone()
    {
        AbstractPosVel obj = null;

        try
        {
            // The copy is shallow, so the clone and the original share the same StelaDate objects.
            obj = (AbstractPosVel) super.clone();
        }
        catch (CloneNotSupportedException e)
        {
            // A CloneNotSupportedException is turned into an unchecked coding error, so callers
            // see no checked exception.
            throw new SuperRuntimeException(CommonMessage.codingError());
        }

        return obj;
    }
    
    /**
     * Correct the inclination of 180+eps deg (Type8PosVel only).
     * 
     * @param ix
     *            x component of inclination
     * @param iy
     *            y component of inclination
     * @return double[] { ix, iy }
     * @throws CommonException if the square root computation fails
     * 
     */
    public static final double[] correctInclinationType8(final double ix, final double iy)
        throws CommonException
    {
        // This is a new array each call. The inputs come back unchanged when the norm is at or
        // below the limit.
        final double[] result = { ix, iy };
        
        // The norm of (ix, iy) is used. Example: ix = 0.6, iy = 0.8 gives 1.0.
        final double sinIOver2 = JavaMathAdapter.sqrtE(ix * ix + iy * iy);
        
        // Above the limit the vector is scaled down to length SINI_LIM, keeping its direction. In
        // the example above the result becomes (0.6·SINI_LIM, 0.8·SINI_LIM).
        if (sinIOver2 > JavaMathAdapter.SINI_LIM)
        {
            final double cosGom = ix / sinIOver2;
            final double sinGom = iy / sinIOver2;
            
            result[0] = JavaMathAdapter.SINI_LIM * cosGom;
            result[1] = JavaMathAdapter.SINI_LIM * sinGom;
        }
        
        return result;
    }
    
    // PMD : Generated code
    public static final String JiBX_bindingList = "|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_3_1Factory|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_0_0Factory|fr.dordemex.los.stela.commons.JiBX_STELA_commons_bindingFactory|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_3_0_0Factory|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_3_0Factory|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_2_0Factory|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_5_0Factory|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_1_0_0Factory|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_4_0Factory|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_1_3_0Factory|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_6_0Factory|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_4_1Factory|";
    
    /**
     * Elements are read in the fixed order frame, nature, longitudeTFE, epochTFE. The two-argument
     * parse requires the element, while the three-argument form yields null when it is absent.
     * Fields are set directly, so the old TFE values are left untouched.
     */
    public static AbstractPosVel JiBX_STELA_commons_binding_2_3_1_unmarshal_1_0(AbstractPosVel instance, UnmarshallingContext ctx) throws JiBXException {
        ctx.pushTrackedObject(instance);
        String IDATA_frameText = ctx.parseElementText(null, "frame");
        instance.frame = IDATA_frameText == null ? null :  FrameTypes.jibxDeserialize(IDATA_frameText);
        String IDATA_natureText = ctx.parseElementText(null, "nature");
        instance.nature = IDATA_natureText == null ? null :  NatureTypes.jibxDeserialise(IDATA_natureText);
        String IDATA_longitudeTFEText = ctx.parseElementText(null, "longitudeTFE", null);
        instance.longitudeTFE = IDATA_longitudeTFEText == null ? null :  Double.valueOf(IDATA_longitudeTFEText);
        String IDATA_epochTFEText = ctx.parseElementText(null, "epochTFE", null);
        instance.epochTFE = IDATA_epochTFEText == null ? null :  StelaDate.jibxDeserialize(IDATA_epochTFEText);
        ctx.popObject();
        return instance;
    }

    /**
     * frame and nature are always written, while the TFE elements are skipped when null, matching
     * the optional reads above. The longitude is written in radians through Double.toString.
     */
    public static void JiBX_STELA_commons_binding_2_3_1_marshal_1_0(AbstractPosVel instance, MarshallingContext ctx) throws JiBXException {
        ctx.pushObject(instance);
        MarshallingContext MDATA_1ctx1 = ctx.element(0, "frame", FrameTypes.jibxSerialize(instance.frame));
        MarshallingContext MDATA_1ctx2 = MDATA_1ctx1.element(0, "nature", NatureTypes.jibxSerialise(instance.nature));
        // optional elements are only written when set
        MarshallingContext MDATA_1ctx3 = instance.longitudeTFE != null ? MDATA_1ctx2.element(0, "longitudeTFE", instance.longitudeTFE.toString()) :  MDATA_1ctx2;
        MarshallingContext MDATA_1ctx4 = instance.epochTFE != null ? MDATA_1ctx3.element(0, "epochTFE", StelaDate.jibxSerialize(instance.epochTFE)) :  MDATA_1ctx3;
        ctx.popObject();
    }

    /**
     * The class is abstract, so only a supplied instance can be returned; null is rejected.
     */
    public static AbstractPosVel JiBX_STELA_commons_binding_2_3_1_newinstance_1_0(AbstractPosVel instance, UnmarshallingContext ctx) throws JiBXException {
        if (instance != null) {return instance;}
        else {throw new JiBXException("Cannot create instance of interface or abstract class fr.dordemex.los.stela.commons.model.ephemeris.AbstractPosVel");}
    }

    /**
     * This returns true when the reader is at any of the four elements, starting with frame, and
     * is used to detect that this mapping is present.
     */
    public static boolean JiBX_STELA_commons_binding_2_3_1_test_1_0(UnmarshallingContext ctx) throws JiBXException {
        boolean test = false;
        if (ctx.isAt(null, "frame")) {test = true;}
        else if (ctx.isAt(null, "nature")) {test = true;}
        else if (ctx.isAt(null, "longitudeTFE")) {test = true;}
        else if (ctx.isAt(null, "epochTFE")) {test = true;}
        return test;
    }

    /**
     * This older mapping reads only frame and nature, so the TFE fields keep whatever values they
     * already hold.
     */
    public static AbstractPosVel JiBX_STELA_commons_binding_unmarshal_1_0(AbstractPosVel instance, UnmarshallingContext ctx) throws JiBXException {
        ctx.pushTrackedObject(instance);
        String IDATA_frameText = ctx.parseElementText(null, "frame");
        instance.frame = IDATA_frameText == null ? null :  FrameTypes.jibxDeserialize(IDATA_frameText);
        String IDATA_natureText = ctx.parseElementText(null, "nature");
        instance.nature = IDATA_natureText == null ? null :  NatureTypes.jibxDeserialise(IDATA_natureText);
        ctx.popObject();
        return instance;
    }

    /**
     * Only frame and nature are written, so TFE data is dropped in this format.
     */
    public static void JiBX_STELA_commons_binding_marshal_1_0(AbstractPosVel instance, MarshallingContext ctx) throws JiBXException {
        ctx.pushObject(instance);
        MarshallingContext MDATA_baseCtx1 = ctx.element(0, "frame", FrameTypes.jibxSerialize(instance.frame));
        MarshallingContext MDATA_baseCtx2 = MDATA_baseCtx1.element(0, "nature", NatureTypes.jibxSerialise(instance.nature));
        ctx.popObject();
    }

    public static boolean JiBX_STELA_commons_binding_test_1_0(UnmarshallingContext ctx) throws JiBXException {
        boolean test = false;
        if (ctx.isAt(null, "frame")) {test = true;}
        else if (ctx.isAt(null, "nature")) {test = true;}
        return test;
    }


}
