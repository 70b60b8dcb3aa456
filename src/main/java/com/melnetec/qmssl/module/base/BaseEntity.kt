/*
 * Common Serializable supertype, so data models can pass through Java serialization.
 */
package com.melnetec.qmssl.module.base

import java.io.Serializable

abstract class BaseEntity : Serializable
