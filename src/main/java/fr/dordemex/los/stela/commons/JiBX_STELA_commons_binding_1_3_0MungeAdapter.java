/*
 * Declares an empty abstract class with no fields or methods.
 */
package fr.dordemex.los.stela.commons;

public abstract class JiBX_STELA_commons_binding_1_3_0MungeAdapter
{
}
