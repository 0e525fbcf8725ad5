/*
 * Holds a grammar test as a list of questions, together with the serializer that converts it to
 * and from any kotlinx.serialization format. Decoding records whether the questions element
 * arrived in a seen bitmask, then calls the mask-checking constructor, which rejects input lacking
 * that element. Encoding always writes the list through a list serializer built on Question's
 * serializer. The companion exposes the single serializer instance.
 */
package com.brariro.beelingvo.ob.data.entity;



import kotlinx.serialization.internal.ArrayListSerializer;

import java.util.List;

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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable()
public final class GrammarTest {
    public final List<Question> questions;
    public static final Companion Companion = new Companion(null);
    
    /**
     * seen1 is a bitmask of decoded elements, with bit 0 for questions. For example, seen1 = 0
     * raises the library's missing-field error naming the field through the descriptor, and the
     * list is stored only when the bit is set.
     */
    public GrammarTest(int seen1, List<Question> questions) {
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.questions = questions;
    }
    
    @java.lang.Override()
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GrammarTest)) {
            return false;
        }
        GrammarTest test = (GrammarTest) other;
        if (!Intrinsics.areEqual(questions, test.questions)) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override()
    public int hashCode() {
        // Derived from the list alone, matching equals, which compares only questions.
        return questions.hashCode();
    }
    
    @java.lang.Override()
    public java.lang.String toString() {
        return new StringBuilder("GrammarTest(questions=").append(questions).append(')').toString();
    }
    
    public static final class Companion {
        
        public Companion(DefaultConstructorMarker marker) {
        }
        
        public Companion() {
        }
        
        public final kotlinx.serialization.KSerializer<com.brariro.beelingvo.ob.data.entity.GrammarTest> serializer() {
            return $serializer.INSTANCE;
        }
    }
    
    public static final class $serializer implements GeneratedSerializer<GrammarTest> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;
        
        static {
            // Describes a single element at index 0. The false flag marks it as required, which
            // both the decoder and the constructor rely on.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.brariro.beelingvo.ob.data.entity.GrammarTest", INSTANCE, 1);
            serialDescriptor.addElement("questions", false);
            descriptor = serialDescriptor;
        }
        
        private $serializer() {
            super();
        }
        
        @java.lang.Override()
        public kotlinx.serialization.KSerializer<?>[] childSerializers() {
            // Element serializers are listed in descriptor index order, so formats can inspect the
            // list type before decoding.
            return new KSerializer[]{new ArrayListSerializer<>(Question.$serializer.INSTANCE)};
        }
        
        @java.lang.Override()
        public GrammarTest deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            List<Question> questions;
            int seen;
            // When the format promises its elements in declared order, the single element is read
            // directly and marked seen without looping.
            if (input.decodeSequentially()) {
                questions = (List<Question>) input.decodeSerializableElement(descriptor, 0, new ArrayListSerializer(Question.$serializer.INSTANCE), null);
                seen = 1;
            } else {
                questions = null;
                seen = 0;
                boolean reading = true;
                while (reading) {
                    // An index of -1 signals the end of the structure. Any index other than 0 is a
                    // field this class does not know, and it fails.
                    int index = input.decodeElementIndex(descriptor);
                    if (index != -1) {
                        if (index != 0) {
                            throw new UnknownFieldException(index);
                        }
                        // The list read so far is passed as the previous value, which the library
                        // hands to the list serializer if the key appears twice.
                        questions = input.decodeSerializableElement(descriptor, 0, new ArrayListSerializer(Question.$serializer.INSTANCE), questions);
                        seen |= 1;
                        continue;
                    }
                    reading = false;
                }
            }
            // endStructure must follow the last element so the format consumes the end of the
            // object before the result is built.
            input.endStructure(descriptor);
            return new GrammarTest(seen, questions);
        }
        
        @java.lang.Override()
        public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
            return descriptor;
        }
        
        @java.lang.Override()
        public void serialize(kotlinx.serialization.encoding.Encoder encoder, com.brariro.beelingvo.ob.data.entity.GrammarTest value) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // The list is always written, since it has no default to skip.
            output.encodeSerializableElement(descriptor, 0, new ArrayListSerializer<>(Question.$serializer.INSTANCE), value.questions);
            output.endStructure(descriptor);
        }
        
        @java.lang.Override()
        public kotlinx.serialization.KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            // GrammarTest has no type parameters, so no parameter serializers are returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
