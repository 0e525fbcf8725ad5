/*
 * Holds one question, made of its prompt text and its list of Option answers, with the serializer
 * that reads and writes it. Both elements are required: decoding sets one bit per element it
 * meets, and the constructor demands both bits, so input missing either fails before an object
 * exists. Options go through a list serializer built on Option's own serializer, which nests
 * Option's rules inside each question.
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
import kotlinx.serialization.internal.StringSerializer;

@Serializable()
public final class Question {
    public final java.lang.String question;
    public final java.util.List<com.brariro.beelingvo.ob.data.entity.Option> options;
    public static final Companion Companion = new Companion(null);
    
    /**
     * seen1 must have both low bits set. 3 passes, while 1 (text only) or 2 (options only) raises
     * the missing-field error, built from seen1, the required mask 3 and the descriptor.
     */
    public Question(int seen1, java.lang.String question, java.util.List<com.brariro.beelingvo.ob.data.entity.Option> options) {
        if (3 != (seen1 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.question = question;
        this.options = options;
    }
    
    @java.lang.Override()
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Question)) {
            return false;
        }
        Question that = (Question) other;
        if (!Intrinsics.areEqual(question, that.question)) {
            return false;
        }
        // Lists compare element by element, so questions whose options are the same but in a
        // different order are not equal.
        if (!Intrinsics.areEqual(options, that.options)) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override()
    public int hashCode() {
        // Combines 31 times the text hash with the list hash, consistent with equals, which
        // compares both fields.
        int result = question.hashCode() * 31;
        return options.hashCode() + result;
    }
    
    @java.lang.Override()
    public java.lang.String toString() {
        return new StringBuilder("Question(question=").append(question).append(", options=").append(options).append(')').toString();
    }
    
    public static final class Companion {
        
        public Companion(DefaultConstructorMarker marker) {
        }
        
        public Companion() {
        }
        
        public final kotlinx.serialization.KSerializer<com.brariro.beelingvo.ob.data.entity.Question> serializer() {
            return $serializer.INSTANCE;
        }
    }
    
    public static final class $serializer implements GeneratedSerializer<Question> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;
        
        static {
            // Index 0 is question and index 1 is options, both flagged false, meaning required.
            // The decoding loop and the constructor check depend on this order.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.brariro.beelingvo.ob.data.entity.Question", INSTANCE, 2);
            serialDescriptor.addElement("question", false);
            serialDescriptor.addElement("options", false);
            descriptor = serialDescriptor;
        }
        
        private $serializer() {
            super();
        }
        
        @java.lang.Override()
        public kotlinx.serialization.KSerializer<?>[] childSerializers() {
            // Serializers in descriptor index order: a string, then a list of Option.
            return new KSerializer[]{StringSerializer.INSTANCE, new ArrayListSerializer<>(Option.$serializer.INSTANCE)};
        }
        
        @java.lang.Override()
        public Question deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // Initialized at declaration, so both branches leave it defined. A missing question
            // stays null only until the constructor check fails.
            String question = null;
            List<Option> options;
            int seen;
            // Sequential mode reads both elements in declared order and sets both bits (3)
            // directly.
            if (input.decodeSequentially()) {
                question = input.decodeStringElement(descriptor, 0);
                options = (List<Option>) input.decodeSerializableElement(descriptor, 1, new ArrayListSerializer(Option.$serializer.INSTANCE), null);
                seen = 3;
            } else {
                options = null;
                seen = 0;
                boolean reading = true;
                while (reading) {
                    // Keeps reading until index -1. Index 1 reads options and sets bit 1, index 0
                    // reads the text and sets bit 0, and any other index throws
                    // UnknownFieldException.
                    int index = input.decodeElementIndex(descriptor);
                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                throw new UnknownFieldException(index);
                            }
                            // The list already read is passed as the previous value, which the
                            // library hands to the list serializer if the options key appears
                            // twice.
                            options = input.decodeSerializableElement(descriptor, 1, new ArrayListSerializer(Option.$serializer.INSTANCE), options);
                            seen |= 2;
                            continue;
                        }
                        question = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        continue;
                    }
                    reading = false;
                }
            }
            // The structure ends before constructing, so a missing element is reported only after
            // the whole object has been consumed.
            input.endStructure(descriptor);
            return new Question(seen, question, options);
        }
        
        @java.lang.Override()
        public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
            return descriptor;
        }
        
        @java.lang.Override()
        public void serialize(kotlinx.serialization.encoding.Encoder encoder, com.brariro.beelingvo.ob.data.entity.Question value) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeStringElement(descriptor, 0, value.question);
            // Both elements are always written because neither is optional. Each Option in the
            // list is encoded by Option's serializer, including its optional-flag handling.
            output.encodeSerializableElement(descriptor, 1, new ArrayListSerializer<>(Option.$serializer.INSTANCE), value.options);
            output.endStructure(descriptor);
        }
        
        @java.lang.Override()
        public kotlinx.serialization.KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
