package fr.dordemex.los.stela.commons;

/**
 * Class JiBX_STELA_commons_binding_2_3_1MungeAdapter
 */
public abstract class JiBX_STELA_commons_binding_2_3_1MungeAdapter 
{
	// 	Do nothing.
}
