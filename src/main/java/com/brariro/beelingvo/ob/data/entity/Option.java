/*
 * Holds one answer choice, made of its text and a flag saying whether it is the correct one, with
 * the serializer that encodes and decodes it. The text is required and the flag is optional,
 * defaulting to false. Decoding records which of the two elements arrived in a bitmask. The
 * constructor uses that mask both to reject missing text and to fall back to false for an absent
 * flag.
 */
package com.brariro.beelingvo.ob.data.entity;



import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable()
public final class Option {
    public final java.lang.String option;
    public final boolean correct;
    public static final Companion Companion = new Companion(null);
    
    /**
     * Bit 0 of seen1 marks option and bit 1 marks correct. seen1 = 1 yields correct = false
     * whatever was passed, seen1 = 3 keeps the passed flag, and seen1 = 2 fails because the text
     * is missing.
     */
    public Option(int seen1, java.lang.String option, boolean correct) {
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.option = option;
        if ((seen1 & 2) == 0) {
            this.correct = false;
        } else {
            this.correct = correct;
        }
    }
    
    @java.lang.Override()
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Option)) {
            return false;
        }
        Option that = (Option) other;
        if (!Intrinsics.areEqual(option, that.option)) {
            return false;
        }
        // Equal only when both the text and the flag match, so the same text marked right and
        // marked wrong gives two distinct options.
        return correct == that.correct;
    }
    
    @java.lang.Override()
    public int hashCode() {
        // Text hash times 31, plus 1 for a correct option. So a correct option's hash is one more
        // than that of the wrong option with the same text.
        int result = option.hashCode() * 31;
        return result + (correct ? 1 : 0);
    }
    
    @java.lang.Override()
    public java.lang.String toString() {
        return new StringBuilder("Option(option=").append(option).append(", correct=").append(correct).append(')').toString();
    }
    
    public static final class Companion {
        
        public Companion(DefaultConstructorMarker marker) {
        }
        
        public Companion() {
        }
        
        public final kotlinx.serialization.KSerializer<com.brariro.beelingvo.ob.data.entity.Option> serializer() {
            return $serializer.INSTANCE;
        }
    }
    
    public static final class $serializer implements GeneratedSerializer<Option> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;
        
        static {
            // Two elements sit at indices 0 and 1. Passing true for correct marks it optional,
            // which lets input omit it and lets serialize skip it.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.brariro.beelingvo.ob.data.entity.Option", INSTANCE, 2);
            serialDescriptor.addElement("option", false);
            serialDescriptor.addElement("correct", true);
            descriptor = serialDescriptor;
        }
        
        private $serializer() {
            super();
        }
        
        @java.lang.Override()
        public kotlinx.serialization.KSerializer<?>[] childSerializers() {
            // Order matches the descriptor: string for index 0, boolean for index 1.
            return new KSerializer[]{StringSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }
        
        @java.lang.Override()
        public Option deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String option;
            boolean correct;
            int seen;
            // In sequential mode the format supplies both elements in order, so both bits are set
            // at once (seen = 3).
            if (input.decodeSequentially()) {
                option = input.decodeStringElement(descriptor, 0);
                correct = input.decodeBooleanElement(descriptor, 1);
                seen = 3;
            } else {
                option = null;
                // Starts from the default false, so an absent correct element leaves the same
                // value the constructor would choose.
                correct = false;
                seen = 0;
                boolean reading = true;
                while (reading) {
                    // Loops until index -1 ends the object. Index 1 reads the flag and sets bit 1,
                    // index 0 reads the text and sets bit 0, and any other index throws, so the
                    // elements may arrive in either order.
                    int index = input.decodeElementIndex(descriptor);
                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                throw new UnknownFieldException(index);
                            }
                            correct = input.decodeBooleanElement(descriptor, 1);
                            seen |= 2;
                            continue;
                        }
                        option = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        continue;
                    }
                    reading = false;
                }
            }
            // The structure is closed before building, so the constructor's mask check runs only
            // on a fully read object.
            input.endStructure(descriptor);
            return new Option(seen, option, correct);
        }
        
        @java.lang.Override()
        public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
            return descriptor;
        }
        
        @java.lang.Override()
        public void serialize(kotlinx.serialization.encoding.Encoder encoder, com.brariro.beelingvo.ob.data.entity.Option value) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeStringElement(descriptor, 0, value.option);
            // "correct" is optional: written only when requested or not the default
            if (output.shouldEncodeElementDefault(descriptor, 1) || value.correct) {
                output.encodeBooleanElement(descriptor, 1, value.correct);
            }
            output.endStructure(descriptor);
        }
        
        @java.lang.Override()
        public kotlinx.serialization.KSerializer<?>[] typeParametersSerializers() {
            // Option has no type parameters, so an empty serializer array is returned.
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
