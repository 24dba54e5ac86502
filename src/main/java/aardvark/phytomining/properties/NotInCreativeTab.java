/*
 * Declares no members; implementing it only adds this type to a class.
 */
package aardvark.phytomining.properties;

public interface NotInCreativeTab{

}
