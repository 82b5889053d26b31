package com.ibm.ims.connect;

/**
 * The parsed reply of a type-2 command, whose root is the imsout element.
 *
 * @see OutputMessage#getType2CommandResponse()
 */
public interface Type2CmdResponse extends Imsout {
}
