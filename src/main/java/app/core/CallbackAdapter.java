/*
 * Routes listener callbacks and crypto key-format conversions through one class whose behavior is
 * chosen by the final kind field set at construction. The accept, createPrimitive and
 * serializeParameters methods switch on kind. The parsing, key serialization, digest lookup, JSON
 * and logging callbacks behave the same for every kind. The crypto methods build or read protobuf
 * key templates and keys, and throw GeneralSecurityException on a wrong key size, an unsupported
 * version or unparseable bytes. The instance holds no mutable state besides the final kind.
 */
package app.core;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;
import org.json.JSONObject;

public final class CallbackAdapter implements FutureListener, Transformer, ListenerAction, JsonResponseParser, StateListener, ExceptionMapper, Dispatchable, KeyPrimitiveFactory, ParametersEncoder, KeyEncoder, ParametersDecoder, KeyDecoder, DigestEngineFactory {
    /**
     * Selects the branch taken in accept, createPrimitive and serializeParameters; it is final, so
     * an instance never changes branch.
     */
    public final int kind;

    /**
     * No-arg instances get kind 3, which no switch lists, so they take every default branch; for
     * example, accept calls onNotified.
     */
    public CallbackAdapter() {
        kind = 3;
    }

    public CallbackAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * The argument is ignored; kind 0 also falls through to every default branch.
     */
    public CallbackAdapter(Object unused) {
        kind = 0;
    }

    @Override
    public final void accept(Object obj) {
        // Casts obj to the listener type that matches kind, so an object of another type throws
        // ClassCastException. Kinds not listed, including 0 and 3, notify a DefaultListener.
        int type = kind;
        switch (type) {
            default:
                ((DefaultListener) obj).onNotified();
                return;
            case 5:
                ((AdSession) obj).onEvent();
                return;
            case 6:
                ((overlay.OverlayListener) obj).onOverlayEvent();
                return;
            // Kind 7 returns without casting, so any value, null included, is accepted.
            case 7:
                return;
            case 8:
                ((PlaybackListener) obj).onPaused();
                return;
            case 9:
                ((LoadObserver) obj).onLoaded();
                return;
            case 10:
                ((PlaybackListener) obj).onResumed();
                return;
            case 11:
                PendingNotification notification = (PendingNotification) obj;
                // Delivers at most once: the flag is set only after deliver returns, so a repeated
                // call does nothing. If deliver throws, the flag stays false and a later call
                // tries again.
                if (!notification.delivered) {
                    notification.target.deliver(notification.first, notification.second);
                    notification.delivered = true;
                    return;
                } else {
                    return;
                }
            case 12:
                ((ads.MediaController.Callbacks) obj).onEnd();
                return;
            case 15:
                ((adhelper.ServiceListener) obj).onStarted();
                return;
            case 16:
                ((ImpressionListener) obj).onImpression();
                return;
            // Kind 17 behaves exactly like kind 6.
            case 17:
                ((overlay.OverlayListener) obj).onOverlayEvent();
                return;
            case 18:
                ((RenderListener) obj).onRendered();
                return;
        }
    }

    @Override
    public final Object createPrimitive(CryptoKey key)
            throws GeneralSecurityException {
        switch (kind) {
            default: {
                // The default branch handles AES-CMAC keys and accepts only 32-byte key data; a
                // 16-byte key, for instance, reaches the exception below.
                CmacKey cmacKey = (CmacKey) key;
                // Reading this static field forces CmacPrimitiveSetup to be initialized before the
                // primitive is built; the value itself is unused.
                PrimitiveRegistration ignored = CmacPrimitiveSetup.REGISTRATION;
                if (cmacKey.keyData.size == 32) {
                    return new CmacPrimitive();
                }
                throw new GeneralSecurityException("AesCmacKey size wrong, must be 32 bytes");
            }
            case 22: {
                SecretKeyHolder proto = (SecretKeyHolder) key;
                // Kind 22 copies the secret bytes out of the key material and passes them along
                // with the key's id requirement and parameter variant.
                return new KeyPrimitive(((ByteSecret) proto.keyMaterial.value).toByteArray(), proto.idRequirement, proto.parameters.variant);
            }
        }
    }

    @Override
    public final SerializedParameters serializeParameters(ParameterSpec spec)
            throws GeneralSecurityException {
        switch (kind) {
            default: {
                // The default branch handles X-AES-GCM parameters: the salt size goes into a
                // params message, which is nested in a key format whose bytes become the template
                // value. As in createPrimitive, the static read below only triggers class
                // initialization.
                XAesParameters parameters = (XAesParameters) spec;
                TypeUrlBytes ignored = XAesSerialization.TYPE_URL;
                KeyTemplateBuilder template = KeyTemplateProto.newBuilder();
                template.setTypeUrl("type.googleapis.com/google.crypto.tink.XAesGcmKey");
                MessageBuilder format = XAesKeyFormat.newBuilder();
                MessageBuilder paramsBuilder = XAesParams.newBuilder();
                int saltSize = parameters.saltSize;
                // copyOnWrite must come before each direct write to builder.instance, so that the
                // setter writes into the builder's own copy.
                paramsBuilder.copyOnWrite();
                XAesParams.setSaltSize((XAesParams) paramsBuilder.instance, saltSize);
                XAesParams params = (XAesParams) paramsBuilder.build();
                format.copyOnWrite();
                XAesKeyFormat.setParams((XAesKeyFormat) format.instance, params);
                template.setValue(((XAesKeyFormat) format.build()).toBytes());
                template.setOutputPrefixType(XAesSerialization.outputPrefix(parameters.variant));
                return SerializedParameters.create((KeyTemplateProto) template.build());
            }
            case 24: {
                // Only the variant is taken from the ChaCha20-Poly1305 parameters, through the
                // output prefix type; the template value is the default key format's bytes.
                ChaChaParameters parameters = (ChaChaParameters) spec;
                TypeUrlBytes ignored = ChaChaSerialization.TYPE_URL;
                KeyTemplateBuilder template = KeyTemplateProto.newBuilder();
                template.setTypeUrl("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key");
                template.setValue(ChaChaKeyFormat.getDefaultInstance().toBytes());
                template.setOutputPrefixType(ChaChaSerialization.outputPrefix(parameters.variant));
                return SerializedParameters.create((KeyTemplateProto) template.build());
            }
        }
    }

    @Override
    public final ParsedParameters parseParameters(SerializedParameters serialized)
            throws GeneralSecurityException {
        // Ignores kind. A wrong type URL raises IllegalArgumentException rather than
        // GeneralSecurityException, so a caller that catches only the latter will not handle it.
        TypeUrlBytes ignored = CmacSerialization.TYPE_URL;
        if (!serialized.template.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to AesCmacProtoSerialization.parseParameters: " + serialized.template.getTypeUrl());
        }
        try {
            // Key size, tag size and output-prefix variant are read from the parsed format.
            // Malformed bytes raise MessageParseException, which is rewrapped below with the cause
            // attached.
            CmacKeyFormat format = CmacKeyFormat.parseFrom(serialized.template.getValue(), ExtensionSet.SHARED);
            CmacParametersBuilder builder = new CmacParametersBuilder();
            builder.setKeySize(format.getKeySize());
            builder.setTagSize(format.getParams().getTagSize());
            builder.variant = CmacSerialization.variantFrom(serialized.template.getOutputPrefixType());
            return builder.build();
        } catch (MessageParseException e) {
            throw new GeneralSecurityException("Parsing AesCmacParameters failed: ", e);
        }
    }

    @Override
    public final CryptoKey parseKey(SerializedKey serialized)
            throws GeneralSecurityException {
        TypeUrlBytes ignored = EaxSerialization.TYPE_URL;
        if (!serialized.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesEaxKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to AesEaxProtoSerialization.parseKey");
        }
        try {
            EaxKeyProto proto = EaxKeyProto.parseFrom(serialized.value, ExtensionSet.SHARED);
            // Only version 0 is accepted. For other versions the GeneralSecurityException is not a
            // MessageParseException, so it passes through the catch unchanged.
            if (proto.getVersion() == 0) {
                EaxParametersBuilder builder = new EaxParametersBuilder();
                // The key size comes from the stored key length, so a 16-byte key value gives key
                // size 16. The tag size is not stored and takes the builder default.
                builder.setKeySize(proto.getKeyValue().size());
                builder.setIvSize(proto.getParams().getIvSize());
                builder.useDefaultTagSize();
                builder.variant = EaxSerialization.variantFrom(serialized.outputPrefixType);
                EaxParameters parameters = builder.build();
                EaxKeyBuilder keyBuilder = new EaxKeyBuilder();
                keyBuilder.parameters = parameters;
                // The key bytes are copied into a new secret holder, and the serialized id
                // requirement is carried over to the built key.
                keyBuilder.keyBytes = SecretByteUtil.copyFrom(proto.getKeyValue().toByteArray());
                keyBuilder.idRequirement = serialized.idRequirement;
                return keyBuilder.build();
            }
            throw new GeneralSecurityException("Only version 0 keys are accepted");
        } catch (MessageParseException e) {
            throw new GeneralSecurityException("Parsing AesEaxcKey failed");
        }
    }

    @Override
    public final SerializedKey serializeKey(CryptoKey key) throws GeneralSecurityException {
        // Ignores kind. Only the envelope parameters are written into the proto, so the serialized
        // key holds no key bytes of its own; the output prefix and id requirement come from the
        // key.
        KmsEnvelopeKey envelopeKey = (KmsEnvelopeKey) key;
        TypeUrlBytes ignored = KmsEnvelopeSerialization.TYPE_URL;
        MessageBuilder builder = KmsEnvelopeKeyProto.newBuilder();
        KmsEnvelopeKeyFormat format = KmsEnvelopeSerialization.keyFormat(envelopeKey.parameters);
        builder.copyOnWrite();
        KmsEnvelopeKeyProto.setParams((KmsEnvelopeKeyProto) builder.instance, format);
        return SerializedKey.create("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey", ((KmsEnvelopeKeyProto) builder.build()).toBytes(), 5, KmsEnvelopeSerialization.outputPrefix(envelopeKey.parameters.variant), envelopeKey.idRequirement);
    }

    @Override
    public final Object apply(Object obj) {
        // Returns the empty string for every input, ignoring both obj and kind.
        return "";
    }

    @Override
    public final void onSuccess(@NullableDecl Object obj) {
        // Both future outcomes only log a message; the result value and the failure cause are
        // discarded.
        helpers.AdLog.debug("Notification of cache hit successful.");
    }

    @Override
    public final Object parse(JSONObject json) {
        return new JsonConfig(json);
    }

    @Override
    public final Object getInstance(String algorithm, Provider provider)
            throws NoSuchAlgorithmException {
        // A null provider falls back to the default provider lookup. Otherwise the given provider
        // must supply the algorithm, or NoSuchAlgorithmException is thrown.
        if (provider == null) {
            return MessageDigest.getInstance(algorithm);
        }
        return MessageDigest.getInstance(algorithm, provider);
    }

    /**
     * These state callbacks are no-ops for every kind.
     */
    @Override
    public final void onOpened() {
    }

    @Override
    public final void onFailure(Throwable th) {
        helpers.AdLog.debug("Notification of cache hit failed.");
    }

    @Override
    public final void onClosed() {
    }

    @Override
    public final void onCleared() {
    }
}
