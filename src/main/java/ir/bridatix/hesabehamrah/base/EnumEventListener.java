/*
 * Callback that receives an enum-tagged event with a payload of any type.
 */
package ir.bridatix.hesabehamrah.base;

public interface EnumEventListener {
    <E> void onEvent(Enum type, E data);
}
