/*
 * Immutable value class that holds ProguardConfig's four properties: a target class, an adapter
 * name, a list of adapter constructor parameters and an output file. The constructor rejects null
 * for every property, so equals, hashCode and toString can use the fields without null checks.
 * Equality and hashing cover all four properties, so two configs built from equal values act as
 * the same key in hashed collections.
 */
package com.ryanharter.auto.value.gson;

import com.squareup.javapoet.ClassName;

import java.util.List;

final class AutoValue_ProguardConfig extends ProguardConfig {
  private final ClassName targetClass;

  private final ClassName adapterName;

  private final List<String> adapterConstructorParams;

  private final String outputFile;

  public AutoValue_ProguardConfig(
      ClassName targetClass,
      ClassName adapterName,
      List<String> adapterConstructorParams,
      String outputFile) {
    // The checks run in field order, so the first null argument is the one named in the exception
    // message.
    if (targetClass == null) {
      throw new NullPointerException("Null targetClass");
    }
    this.targetClass = targetClass;
    if (adapterName == null) {
      throw new NullPointerException("Null adapterName");
    }
    this.adapterName = adapterName;
    if (adapterConstructorParams == null) {
      throw new NullPointerException("Null adapterConstructorParams");
    }
    // The list is stored by reference, so later changes to the caller's list also change equals
    // and hashCode.
    this.adapterConstructorParams = adapterConstructorParams;
    if (outputFile == null) {
      throw new NullPointerException("Null outputFile");
    }
    this.outputFile = outputFile;
  }

  @Override
  public  List<String> adapterConstructorParams() {
    return adapterConstructorParams;
  }

  @Override
  public  ClassName adapterName() {
    return adapterName;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // This accepts any ProguardConfig, not only this class, and compares through its accessors.
    if (o instanceof ProguardConfig) {
      ProguardConfig that = (ProguardConfig) o;
      return (this.targetClass.equals(that.targetClass()))
           && (this.adapterName.equals(that.adapterName()))
           && (this.adapterConstructorParams.equals(that.adapterConstructorParams()))
           && (this.outputFile.equals(that.outputFile()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in the next field's hash, so field order
    // matters: swapping two values gives a different result. Overflow simply wraps.
    int h = 1;
    h *= 1000003;
    h ^= this.targetClass.hashCode();
    h *= 1000003;
    h ^= this.adapterName.hashCode();
    h *= 1000003;
    h ^= this.adapterConstructorParams.hashCode();
    h *= 1000003;
    h ^= this.outputFile.hashCode();
    return h;
  }

  @Override
  public String outputFile() {
    return outputFile;
  }

  @Override
  public ClassName targetClass() {
    return targetClass;
  }

  @Override
  public String toString() {
    // This gives output such as ProguardConfig{targetClass=a.B, adapterName=a.B_Adapter,
    // adapterConstructorParams=[], outputFile=out.pro}.
    return "ProguardConfig{"
         + "targetClass=" + targetClass + ", "
         + "adapterName=" + adapterName + ", "
         + "adapterConstructorParams=" + adapterConstructorParams + ", "
         + "outputFile=" + outputFile
        + "}";
  }

}
