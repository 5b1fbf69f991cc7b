package fr.dordemex.los.stela.commons;

/**
 * JiBX bindings for class STELA_commons_binding_3_0_0
 */
public abstract class JiBX_STELA_commons_binding_3_0_0MungeAdapter {

}
