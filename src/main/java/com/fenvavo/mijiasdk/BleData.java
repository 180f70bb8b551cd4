/*
 * Defines protobuf-lite message types for device data: an ownership enum, an owner-info record of
 * three strings, and a device record that nests that owner info beside a name, did, address,
 * online flag and ownership value. Each message keeps its fields in private mutable slots, but
 * only its nested Builder can change them, going through copyOnWrite. Encoding runs through
 * writeTo, with sizes from getSerializedSize. Decoding runs through the static parseFrom
 * overloads, which hand a mutable instance to the MERGE_FROM_STREAM branch of dynamicMethod, where
 * tags are read until input ends. Each message type shares one immutable DEFAULT_INSTANCE, which
 * backs parsing, builders and the clear operations.
 */
package com.fenvavo.mijiasdk;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

/**
 * Holds the message types as static nested classes and has no state of its own.
 */
public final class BleData {
  /**
   * Private so that the holder itself is never instantiated.
   */
  private BleData() {}
  /**
   * Does nothing because none of these types declares extensions; any registry may still be
   * passed.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
  /**
   * Protobuf enum {@code OwnershipMessage}
   */
  public enum OwnershipMessage
      implements Internal.EnumLite {
    /**
     * <code>NOONES = 0;</code>
     */
    NOONES(0),
    /**
     * <code>MINE = 1;</code>
     */
    MINE(1),
    /**
     * <code>OTHERS = 2;</code>
     */
    OTHERS(2),
    /**
     * Stands for any wire number other than 0, 1 or 2. forNumber never returns it, so getOwnership
     * substitutes it whenever forNumber yields null.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>NOONES = 0;</code>
     */
    public static final int NOONES_VALUE = 0;
    /**
     * <code>MINE = 1;</code>
     */
    public static final int MINE_VALUE = 1;
    /**
     * <code>OTHERS = 2;</code>
     */
    public static final int OTHERS_VALUE = 2;


    /**
     * Returns the number given at construction; for UNRECOGNIZED that number is -1.
     */
    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * Behaves exactly like forNumber, including the null result for numbers it does not know.
     */
    @Deprecated
    public static OwnershipMessage valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Maps a wire number to its constant and returns null for anything outside 0 to 2, -1
     * included; for example, 2 gives OTHERS and 5 gives null.
     */
    public static OwnershipMessage forNumber(int value) {
      switch (value) {
        case 0: return NOONES;
        case 1: return MINE;
        case 2: return OTHERS;
        default: return null;
      }
    }

    /**
     * Exposes the number lookup in the form the protobuf runtime takes for enum fields.
     */
    public static Internal.EnumLiteMap<OwnershipMessage>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * A single shared lookup that delegates to forNumber, so it also yields null for unknown
     * numbers.
     */
    private static final Internal.EnumLiteMap<
        OwnershipMessage> internalValueMap =
          new Internal.EnumLiteMap<OwnershipMessage>() {
            @Override
            public OwnershipMessage findValueByNumber(int number) {
              return OwnershipMessage.forNumber(number);
            }
          };


    private final int value;

    private OwnershipMessage(int value) {
      this.value = value;
    }
  }

  public interface OwnerInfoMessageOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>string userId = 1;</code>
     */
    String getUserId();
    /**
     * <code>string userId = 1;</code>
     */
    ByteString
        getUserIdBytes();

    /**
     * <code>string userName = 2;</code>
     */
    String getUserName();
    /**
     * <code>string userName = 2;</code>
     */
    ByteString
        getUserNameBytes();

    /**
     * <code>string icon = 3;</code>
     */
    String getIcon();
    /**
     * <code>string icon = 3;</code>
     */
    ByteString
        getIconBytes();
  }
  /**
   * Protobuf type {@code OwnerInfoMessage}
   */
  public static final class OwnerInfoMessage extends
      GeneratedMessageLite<
          OwnerInfoMessage, OwnerInfoMessage.Builder> implements
      OwnerInfoMessageOrBuilder {
    /**
     * Starts every string as empty rather than null, because the isEmpty checks in writeTo,
     * getSerializedSize and VISIT rely on a non-null value.
     */
    private OwnerInfoMessage() {
      userId_ = "";
      userName_ = "";
      icon_ = "";
    }
    public static final int USERID_FIELD_NUMBER = 1;
    /**
     * Never null: the constructor sets it to empty and every setter rejects null.
     */
    private String userId_;
    /**
     * <code>string userId = 1;</code>
     */
    @Override
    public String getUserId() {
      return userId_;
    }
    /**
     * <code>string userId = 1;</code>
     */
    @Override
    public ByteString
        getUserIdBytes() {
      // Encodes the string again on each call, so repeated calls return distinct ByteString
      // objects with equal contents.
      return ByteString.copyFromUtf8(userId_);
    }
    /**
     * <code>string userId = 1;</code>
     * @param value The userId to set.
     */
    private void setUserId(
        String value) {
      // Rejecting null keeps the field non-null for the isEmpty checks used when encoding and
      // merging.
      if (value == null) {
    throw new NullPointerException();
  }

      userId_ = value;
    }
    /**
     * <code>string userId = 1;</code>
     */
    private void clearUserId() {

      // Resets to the default instance's value, which is the empty string, so the field is left
      // out of any later encoding.
      userId_ = getDefaultInstance().getUserId();
    }
    /**
     * <code>string userId = 1;</code>
     * @param value The bytes for userId to set.
     */
    private void setUserIdBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Throws IllegalArgumentException on bytes that are not valid UTF-8 before the field is
  // assigned, so a failed call leaves the old value in place.
  checkByteStringIsUtf8(value);
      userId_ = value.toStringUtf8();
    }

    public static final int USERNAME_FIELD_NUMBER = 2;
    private String userName_;
    /**
     * <code>string userName = 2;</code>
     */
    @Override
    public String getUserName() {
      return userName_;
    }
    /**
     * <code>string userName = 2;</code>
     */
    @Override
    public ByteString
        getUserNameBytes() {
      return ByteString.copyFromUtf8(userName_);
    }
    /**
     * <code>string userName = 2;</code>
     * @param value The userName to set.
     */
    private void setUserName(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      userName_ = value;
    }
    /**
     * <code>string userName = 2;</code>
     */
    private void clearUserName() {

      // Same reset as clearUserId; the default instance's userName is empty.
      userName_ = getDefaultInstance().getUserName();
    }
    /**
     * <code>string userName = 2;</code>
     * @param value The bytes for userName to set.
     */
    private void setUserNameBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Same UTF-8 check as for userId; invalid bytes leave userName untouched.
  checkByteStringIsUtf8(value);
      userName_ = value.toStringUtf8();
    }

    public static final int ICON_FIELD_NUMBER = 3;
    private String icon_;
    /**
     * <code>string icon = 3;</code>
     */
    @Override
    public String getIcon() {
      return icon_;
    }
    /**
     * <code>string icon = 3;</code>
     */
    @Override
    public ByteString
        getIconBytes() {
      return ByteString.copyFromUtf8(icon_);
    }
    /**
     * <code>string icon = 3;</code>
     * @param value The icon to set.
     */
    private void setIcon(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      icon_ = value;
    }
    /**
     * <code>string icon = 3;</code>
     */
    private void clearIcon() {

      // Resets icon to the empty default, which drops it from the encoding.
      icon_ = getDefaultInstance().getIcon();
    }
    /**
     * <code>string icon = 3;</code>
     * @param value The bytes for icon to set.
     */
    private void setIconBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      icon_ = value.toStringUtf8();
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Skips empty strings, the proto3 default, so an all-empty message encodes to zero bytes.
      // These conditions must match getSerializedSize exactly, or a length prefix computed from
      // the size would disagree with the bytes written.
      if (!userId_.isEmpty()) {
        output.writeString(1, getUserId());
      }
      if (!userName_.isEmpty()) {
        output.writeString(2, getUserName());
      }
      if (!icon_.isEmpty()) {
        output.writeString(3, getIcon());
      }
    }

    @Override
    public int getSerializedSize() {
      // memoizedSerializedSize holds -1 until the first computation and the cached total
      // afterwards. The cache stays valid only because a built message is not changed later.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!userId_.isEmpty()) {
        // Each present string costs one tag byte, a varint length and its UTF-8 bytes; for
        // example, userId "ab" adds 1 + 1 + 2 = 4 bytes.
        size += CodedOutputStream
          .computeStringSize(1, getUserId());
      }
      if (!userName_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(2, getUserName());
      }
      if (!icon_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(3, getIcon());
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Decodes a whole message from the bytes and throws InvalidProtocolBufferException on
     * malformed input. Fields that are absent keep their empty defaults.
     */
    public static OwnerInfoMessage parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    /**
     * The registry is passed through, but this message has no extensions to resolve.
     */
    public static OwnerInfoMessage parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static OwnerInfoMessage parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static OwnerInfoMessage parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Reads the stream to its end as one message; use parseDelimitedFrom when several messages
     * share one stream.
     */
    public static OwnerInfoMessage parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static OwnerInfoMessage parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length first and then exactly that many bytes, so messages can follow one
     * another on a stream. It returns null when the stream is already at its end.
     */
    public static OwnerInfoMessage parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static OwnerInfoMessage parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Parses from the coded stream's current position until a zero tag, meaning end of input, is
     * reached.
     */
    public static OwnerInfoMessage parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static OwnerInfoMessage parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The builder starts from the shared default instance, so every field is empty until it is
     * set.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Merges the prototype into a default-based builder. Every non-empty field is copied over, so
     * the builder starts equal to the prototype.
     */
    public static Builder newBuilder(OwnerInfoMessage prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code OwnerInfoMessage}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          OwnerInfoMessage, Builder> implements
        OwnerInfoMessageOrBuilder {
      // Construct using BleData.OwnerInfoMessage.newBuilder()
      private Builder() {
        // The default instance is only the starting point; copyOnWrite gives the builder its own
        // instance before any write, so the shared default is never altered.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string userId = 1;</code>
       */
      @Override
      public String getUserId() {
        // Reads straight from the builder's current instance, so it reflects every earlier set or
        // clear call.
        return instance.getUserId();
      }
      /**
       * <code>string userId = 1;</code>
       */
      @Override
      public ByteString
          getUserIdBytes() {
        return instance.getUserIdBytes();
      }
      /**
       * <code>string userId = 1;</code>
       * @param value The userId to set.
       */
      public Builder setUserId(
          String value) {
        // copyOnWrite runs before the write, so a message already returned by build() is not
        // changed by later builder calls. A null value throws NullPointerException from the
        // message's setter.
        copyOnWrite();
        instance.setUserId(value);
        return this;
      }
      /**
       * <code>string userId = 1;</code>
       */
      public Builder clearUserId() {
        // Returns the field to empty, so the built message omits it on the wire.
        copyOnWrite();
        instance.clearUserId();
        return this;
      }
      /**
       * <code>string userId = 1;</code>
       * @param value The bytes for userId to set.
       */
      public Builder setUserIdBytes(
          ByteString value) {
        // Invalid UTF-8 throws IllegalArgumentException inside the message setter, and the
        // builder's field keeps its previous value.
        copyOnWrite();
        instance.setUserIdBytes(value);
        return this;
      }

      /**
       * <code>string userName = 2;</code>
       */
      @Override
      public String getUserName() {
        return instance.getUserName();
      }
      /**
       * <code>string userName = 2;</code>
       */
      @Override
      public ByteString
          getUserNameBytes() {
        return instance.getUserNameBytes();
      }
      /**
       * <code>string userName = 2;</code>
       * @param value The userName to set.
       */
      public Builder setUserName(
          String value) {
        // Same copy-then-write order as setUserId; null is rejected by the message setter.
        copyOnWrite();
        instance.setUserName(value);
        return this;
      }
      /**
       * <code>string userName = 2;</code>
       */
      public Builder clearUserName() {
        copyOnWrite();
        instance.clearUserName();
        return this;
      }
      /**
       * <code>string userName = 2;</code>
       * @param value The bytes for userName to set.
       */
      public Builder setUserNameBytes(
          ByteString value) {
        // Checks UTF-8 before storing; the field is unchanged if the check fails.
        copyOnWrite();
        instance.setUserNameBytes(value);
        return this;
      }

      /**
       * <code>string icon = 3;</code>
       */
      @Override
      public String getIcon() {
        return instance.getIcon();
      }
      /**
       * <code>string icon = 3;</code>
       */
      @Override
      public ByteString
          getIconBytes() {
        return instance.getIconBytes();
      }
      /**
       * <code>string icon = 3;</code>
       * @param value The icon to set.
       */
      public Builder setIcon(
          String value) {
        // Same copy-then-write order; a null icon throws NullPointerException.
        copyOnWrite();
        instance.setIcon(value);
        return this;
      }
      /**
       * <code>string icon = 3;</code>
       */
      public Builder clearIcon() {
        copyOnWrite();
        instance.clearIcon();
        return this;
      }
      /**
       * <code>string icon = 3;</code>
       * @param value The bytes for icon to set.
       */
      public Builder setIconBytes(
          ByteString value) {
        // Bytes must be valid UTF-8, or IllegalArgumentException is thrown and icon stays as it
        // was.
        copyOnWrite();
        instance.setIconBytes(value);
        return this;
      }
    }
    /**
     * Dispatches the runtime's per-type operations; any operation not handled falls through to the
     * UnsupportedOperationException at the end.
     */
    @Override
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          // A fresh mutable instance, filled in by builders and by parsing.
          return new OwnerInfoMessage();
        }
        // A non-null result reports the message as initialized; with no required fields, every
        // instance passes.
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // Nothing needs freezing, because the message holds only strings, which are immutable.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // Merges or compares with another message field by field through the visitor. A string
        // counts as present only when non-empty, so during a merge an empty string in other leaves
        // this field as it is, while a non-empty one replaces it.
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          OwnerInfoMessage other = (OwnerInfoMessage) arg1;
          userId_ = visitor.visitString(!userId_.isEmpty(), userId_,
              !other.userId_.isEmpty(), other.userId_);
          userName_ = visitor.visitString(!userName_.isEmpty(), userName_,
              !other.userName_.isEmpty(), other.userName_);
          icon_ = visitor.visitString(!icon_.isEmpty(), icon_,
              !other.icon_.isEmpty(), other.icon_);
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              // readTag returns 0 at end of input; every other tag packs field number and wire
              // type as number * 8 + type.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // 10 = 1 * 8 + 2, meaning field 1 with the length-delimited wire type. If field 1
                // appears twice, the later value overwrites the earlier one.
                case 10: {
                  // Fails with InvalidProtocolBufferException when the bytes are not valid UTF-8.
                  userId_ = input.readStringRequireUtf8();
                  break;
                }
                // 18 = 2 * 8 + 2, the length-delimited field 2.
                case 18: {
                  userName_ = input.readStringRequireUtf8();
                  break;
                }
                // 26 = 3 * 8 + 2, the length-delimited field 3.
                case 26: {
                  icon_ = input.readStringRequireUtf8();
                  break;
                }
                // Unknown fields are skipped and not kept. skipField returns false only on an
                // end-group tag, which also ends this loop.
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // dynamicMethod declares no checked exceptions, so a parse failure travels as a
            // RuntimeException wrapping an InvalidProtocolBufferException that carries the partly
            // filled message.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // A plain I/O error is first turned into InvalidProtocolBufferException with the same
            // message text, so callers see one exception type in both cases.
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
          return DEFAULT_INSTANCE;
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        // Creates the parser lazily with double-checked locking. The first read of the volatile
        // PARSER avoids locking once the parser exists, and the second read inside the lock stops
        // two threads from each creating one.
        case GET_PARSER: {
          Parser<OwnerInfoMessage> parser = PARSER;
          if (parser == null) {
            synchronized (OwnerInfoMessage.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<OwnerInfoMessage>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      }
      throw new UnsupportedOperationException();
    }


    /**
     * The shared, immutable empty message; parsing, builders and the clear methods all start from
     * it or read from it.
     */
    private static final OwnerInfoMessage DEFAULT_INSTANCE;
    static {
      OwnerInfoMessage defaultInstance = new OwnerInfoMessage();
      // Frozen before it is published, so the values that the clear methods copy from it cannot
      // change.
      defaultInstance.makeImmutable();
      DEFAULT_INSTANCE = defaultInstance;
    }

    public static OwnerInfoMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Written only inside the synchronized block in GET_PARSER; volatile makes the stored parser
     * visible to other threads.
     */
    private static volatile Parser<OwnerInfoMessage> PARSER;

    /**
     * Returns the parser created lazily through the GET_PARSER branch.
     */
    public static Parser<OwnerInfoMessage> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface AbstractDeviceMessageOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>string name = 1;</code>
     */
    String getName();
    /**
     * <code>string name = 1;</code>
     */
    ByteString
        getNameBytes();

    /**
     * <code>string did = 2;</code>
     */
    String getDid();
    /**
     * <code>string did = 2;</code>
     */
    ByteString
        getDidBytes();

    /**
     * <code>string address = 3;</code>
     */
    String getAddress();
    /**
     * <code>string address = 3;</code>
     */
    ByteString
        getAddressBytes();

    /**
     * <code>bool isOnline = 4;</code>
     */
    boolean getIsOnline();

    /**
     * <code>OwnershipMessage ownership = 5;</code>
     * @return The enum numeric value on the wire for ownership.
     */
    int getOwnershipValue();
    /**
     * <code>OwnershipMessage ownership = 5;</code>
     * @return The ownership.
     */
    OwnershipMessage getOwnership();

    /**
     * <code>OwnerInfoMessage ownerInfo = 6;</code>
     */
    boolean hasOwnerInfo();
    /**
     * <code>OwnerInfoMessage ownerInfo = 6;</code>
     */
    OwnerInfoMessage getOwnerInfo();
  }
  /**
   * Protobuf type {@code AbstractDeviceMessage}
   */
  public static final class AbstractDeviceMessage extends
      GeneratedMessageLite<
          AbstractDeviceMessage, AbstractDeviceMessage.Builder> implements
      AbstractDeviceMessageOrBuilder {
    /**
     * Strings start empty. The other fields start at Java defaults: isOnline_ false, ownership_ 0
     * (NOONES) and ownerInfo_ null, meaning absent.
     */
    private AbstractDeviceMessage() {
      name_ = "";
      did_ = "";
      address_ = "";
    }
    public static final int NAME_FIELD_NUMBER = 1;
    private String name_;
    /**
     * <code>string name = 1;</code>
     */
    @Override
    public String getName() {
      return name_;
    }
    /**
     * <code>string name = 1;</code>
     */
    @Override
    public ByteString
        getNameBytes() {
      return ByteString.copyFromUtf8(name_);
    }
    /**
     * <code>string name = 1;</code>
     * @param value The name to set.
     */
    private void setName(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      // The null check above keeps name_ non-null for the isEmpty checks.
      name_ = value;
    }
    /**
     * <code>string name = 1;</code>
     */
    private void clearName() {

      name_ = getDefaultInstance().getName();
    }
    /**
     * <code>string name = 1;</code>
     * @param value The bytes for name to set.
     */
    private void setNameBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      // Stored only after the UTF-8 check passes.
      name_ = value.toStringUtf8();
    }

    public static final int DID_FIELD_NUMBER = 2;
    private String did_;
    /**
     * <code>string did = 2;</code>
     */
    @Override
    public String getDid() {
      return did_;
    }
    /**
     * <code>string did = 2;</code>
     */
    @Override
    public ByteString
        getDidBytes() {
      return ByteString.copyFromUtf8(did_);
    }
    /**
     * <code>string did = 2;</code>
     * @param value The did to set.
     */
    private void setDid(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      did_ = value;
    }
    /**
     * <code>string did = 2;</code>
     */
    private void clearDid() {

      // Resets did to the empty default, so it is omitted when encoding.
      did_ = getDefaultInstance().getDid();
    }
    /**
     * <code>string did = 2;</code>
     * @param value The bytes for did to set.
     */
    private void setDidBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      did_ = value.toStringUtf8();
    }

    public static final int ADDRESS_FIELD_NUMBER = 3;
    private String address_;
    /**
     * <code>string address = 3;</code>
     */
    @Override
    public String getAddress() {
      return address_;
    }
    /**
     * <code>string address = 3;</code>
     */
    @Override
    public ByteString
        getAddressBytes() {
      return ByteString.copyFromUtf8(address_);
    }
    /**
     * <code>string address = 3;</code>
     * @param value The address to set.
     */
    private void setAddress(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      address_ = value;
    }
    /**
     * <code>string address = 3;</code>
     */
    private void clearAddress() {

      address_ = getDefaultInstance().getAddress();
    }
    /**
     * <code>string address = 3;</code>
     * @param value The bytes for address to set.
     */
    private void setAddressBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      // Stored only after the UTF-8 check passes, as with the other strings.
      address_ = value.toStringUtf8();
    }

    public static final int ISONLINE_FIELD_NUMBER = 4;
    private boolean isOnline_;
    /**
     * <code>bool isOnline = 4;</code>
     */
    @Override
    public boolean getIsOnline() {
      return isOnline_;
    }
    /**
     * <code>bool isOnline = 4;</code>
     * @param value The isOnline to set.
     */
    private void setIsOnline(boolean value) {

      isOnline_ = value;
    }
    /**
     * <code>bool isOnline = 4;</code>
     */
    private void clearIsOnline() {

      // false is the proto3 default, which writeTo leaves out.
      isOnline_ = false;
    }

    public static final int OWNERSHIP_FIELD_NUMBER = 5;
    /**
     * Holds the raw wire number, so numbers outside the enum survive parsing and re-encoding
     * unchanged.
     */
    private int ownership_;
    /**
     * <code>OwnershipMessage ownership = 5;</code>
     * @return The enum numeric value on the wire for ownership.
     */
    @Override
    public int getOwnershipValue() {
      return ownership_;
    }
    /**
     * <code>OwnershipMessage ownership = 5;</code>
     * @return The ownership.
     */
    @Override
    public OwnershipMessage getOwnership() {
      // Example: a stored 7 makes forNumber return null, so this returns UNRECOGNIZED while
      // getOwnershipValue still returns 7.
      OwnershipMessage result = OwnershipMessage.forNumber(ownership_);
      return result == null ? OwnershipMessage.UNRECOGNIZED : result;
    }
    /**
     * <code>OwnershipMessage ownership = 5;</code>
     * @param value The enum numeric value on the wire for ownership to set.
     */
    private void setOwnershipValue(int value) {
        // Stores any int without checking it against the enum's numbers.
        ownership_ = value;
    }
    /**
     * <code>OwnershipMessage ownership = 5;</code>
     * @param value The ownership to set.
     */
    private void setOwnership(OwnershipMessage value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Stores the constant's number; for example, OTHERS stores 2.
      ownership_ = value.getNumber();

    }
    /**
     * <code>OwnershipMessage ownership = 5;</code>
     */
    private void clearOwnership() {

      // 0 is NOONES, the value writeTo omits.
      ownership_ = 0;
    }

    public static final int OWNERINFO_FIELD_NUMBER = 6;
    /**
     * null means absent. hasOwnerInfo tests for this, while getOwnerInfo hides it behind the
     * default instance.
     */
    private OwnerInfoMessage ownerInfo_;
    /**
     * <code>OwnerInfoMessage ownerInfo = 6;</code>
     */
    @Override
    public boolean hasOwnerInfo() {
      return ownerInfo_ != null;
    }
    /**
     * <code>OwnerInfoMessage ownerInfo = 6;</code>
     */
    @Override
    public OwnerInfoMessage getOwnerInfo() {
      // Never returns null: an absent owner info reads as the empty default, so callers must use
      // hasOwnerInfo to tell absent from empty.
      return ownerInfo_ == null ? OwnerInfoMessage.getDefaultInstance() : ownerInfo_;
    }
    /**
     * <code>OwnerInfoMessage ownerInfo = 6;</code>
     */
    private void setOwnerInfo(OwnerInfoMessage value) {
        if (value == null) {
      throw new NullPointerException();
    }
    ownerInfo_ = value;

      }
    /**
     * <code>OwnerInfoMessage ownerInfo = 6;</code>
     */
    private void setOwnerInfo(
        OwnerInfoMessage.Builder builderForValue) {
      // Builds the given builder immediately, so later changes to that builder do not reach this
      // field. A null builder throws NullPointerException on the build call.
      ownerInfo_ = builderForValue.build();

    }
    /**
     * <code>OwnerInfoMessage ownerInfo = 6;</code>
     */
    private void mergeOwnerInfo(OwnerInfoMessage value) {
        // Merges field by field only when a real owner info is present. For example, an existing
        // userId "a" and userName "b" merged with a value that holds only userName "c" gives
        // userId "a" and userName "c". Otherwise the value is stored as given.
        if (ownerInfo_ != null &&
            ownerInfo_ != OwnerInfoMessage.getDefaultInstance()) {
          ownerInfo_ =
            OwnerInfoMessage.newBuilder(ownerInfo_).mergeFrom(value).buildPartial();
        } else {
          ownerInfo_ = value;
        }

      }
    /**
     * <code>OwnerInfoMessage ownerInfo = 6;</code>
     */
    private void clearOwnerInfo() {  ownerInfo_ = null;

    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (!name_.isEmpty()) {
        output.writeString(1, getName());
      }
      if (!did_.isEmpty()) {
        output.writeString(2, getDid());
      }
      if (!address_.isEmpty()) {
        output.writeString(3, getAddress());
      }
      // The bool is written only when true, and ownership only when it is not NOONES, matching the
      // proto3 defaults.
      if (isOnline_ != false) {
        output.writeBool(4, isOnline_);
      }
      if (ownership_ != OwnershipMessage.NOONES.getNumber()) {
        output.writeEnum(5, ownership_);
      }
      // The owner info is written whenever it is set, even if all its strings are empty, so its
      // presence survives a round trip as a zero-length field 6.
      if (ownerInfo_ != null) {
        output.writeMessage(6, getOwnerInfo());
      }
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!name_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(1, getName());
      }
      if (!did_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(2, getDid());
      }
      if (!address_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(3, getAddress());
      }
      // A true bool costs 2 bytes: the tag byte 32 and the value 1.
      if (isOnline_ != false) {
        size += CodedOutputStream
          .computeBoolSize(4, isOnline_);
      }
      // An enum costs a tag byte plus the varint of its number; OTHERS (2) adds 1 + 1 = 2 bytes.
      if (ownership_ != OwnershipMessage.NOONES.getNumber()) {
        size += CodedOutputStream
          .computeEnumSize(5, ownership_);
      }
      // The nested size is a tag byte, a varint length and the inner message's own
      // getSerializedSize; an empty owner info adds 2 bytes.
      if (ownerInfo_ != null) {
        size += CodedOutputStream
          .computeMessageSize(6, getOwnerInfo());
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Decodes a whole device message; malformed bytes throw InvalidProtocolBufferException.
     */
    public static AbstractDeviceMessage parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static AbstractDeviceMessage parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AbstractDeviceMessage parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static AbstractDeviceMessage parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AbstractDeviceMessage parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static AbstractDeviceMessage parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Expects a varint length prefix before the message and returns null at end of stream.
     */
    public static AbstractDeviceMessage parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static AbstractDeviceMessage parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AbstractDeviceMessage parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static AbstractDeviceMessage parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Every field starts at its default: empty strings, false, NOONES and no owner info.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(AbstractDeviceMessage prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code AbstractDeviceMessage}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          AbstractDeviceMessage, Builder> implements
        AbstractDeviceMessageOrBuilder {
      // Construct using BleData.AbstractDeviceMessage.newBuilder()
      private Builder() {
        // The default instance is only the starting point; the builder copies it before its first
        // write.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string name = 1;</code>
       */
      @Override
      public String getName() {
        return instance.getName();
      }
      /**
       * <code>string name = 1;</code>
       */
      @Override
      public ByteString
          getNameBytes() {
        return instance.getNameBytes();
      }
      /**
       * <code>string name = 1;</code>
       * @param value The name to set.
       */
      public Builder setName(
          String value) {
        // copyOnWrite first, so messages built earlier from this builder keep their values.
        copyOnWrite();
        instance.setName(value);
        return this;
      }
      /**
       * <code>string name = 1;</code>
       */
      public Builder clearName() {
        copyOnWrite();
        instance.clearName();
        return this;
      }
      /**
       * <code>string name = 1;</code>
       * @param value The bytes for name to set.
       */
      public Builder setNameBytes(
          ByteString value) {
        copyOnWrite();
        instance.setNameBytes(value);
        return this;
      }

      /**
       * <code>string did = 2;</code>
       */
      @Override
      public String getDid() {
        return instance.getDid();
      }
      /**
       * <code>string did = 2;</code>
       */
      @Override
      public ByteString
          getDidBytes() {
        return instance.getDidBytes();
      }
      /**
       * <code>string did = 2;</code>
       * @param value The did to set.
       */
      public Builder setDid(
          String value) {
        copyOnWrite();
        instance.setDid(value);
        return this;
      }
      /**
       * <code>string did = 2;</code>
       */
      public Builder clearDid() {
        copyOnWrite();
        instance.clearDid();
        return this;
      }
      /**
       * <code>string did = 2;</code>
       * @param value The bytes for did to set.
       */
      public Builder setDidBytes(
          ByteString value) {
        copyOnWrite();
        instance.setDidBytes(value);
        return this;
      }

      /**
       * <code>string address = 3;</code>
       */
      @Override
      public String getAddress() {
        return instance.getAddress();
      }
      /**
       * <code>string address = 3;</code>
       */
      @Override
      public ByteString
          getAddressBytes() {
        return instance.getAddressBytes();
      }
      /**
       * <code>string address = 3;</code>
       * @param value The address to set.
       */
      public Builder setAddress(
          String value) {
        copyOnWrite();
        instance.setAddress(value);
        return this;
      }
      /**
       * <code>string address = 3;</code>
       */
      public Builder clearAddress() {
        copyOnWrite();
        instance.clearAddress();
        return this;
      }
      /**
       * <code>string address = 3;</code>
       * @param value The bytes for address to set.
       */
      public Builder setAddressBytes(
          ByteString value) {
        copyOnWrite();
        instance.setAddressBytes(value);
        return this;
      }

      /**
       * <code>bool isOnline = 4;</code>
       */
      @Override
      public boolean getIsOnline() {
        return instance.getIsOnline();
      }
      /**
       * <code>bool isOnline = 4;</code>
       * @param value The isOnline to set.
       */
      public Builder setIsOnline(boolean value) {
        // copyOnWrite first; setting false has the same effect as clearing.
        copyOnWrite();
        instance.setIsOnline(value);
        return this;
      }
      /**
       * <code>bool isOnline = 4;</code>
       */
      public Builder clearIsOnline() {
        copyOnWrite();
        instance.clearIsOnline();
        return this;
      }

      /**
       * <code>OwnershipMessage ownership = 5;</code>
       * @return The enum numeric value on the wire for ownership.
       */
      @Override
      public int getOwnershipValue() {
        return instance.getOwnershipValue();
      }
      /**
       * <code>OwnershipMessage ownership = 5;</code>
       * @param value The enum numeric value on the wire for ownership to set.
       */
      public Builder setOwnershipValue(int value) {
        // Accepts any int; getOwnership reports UNRECOGNIZED unless the value is 0, 1 or 2.
        copyOnWrite();
        instance.setOwnershipValue(value);
        return this;
      }
      /**
       * <code>OwnershipMessage ownership = 5;</code>
       * @return The ownership.
       */
      @Override
      public OwnershipMessage getOwnership() {
        return instance.getOwnership();
      }
      /**
       * <code>OwnershipMessage ownership = 5;</code>
       * @param value The ownership to set.
       * @return This builder for chaining.
       */
      public Builder setOwnership(OwnershipMessage value) {
        // A null value throws NullPointerException from the message setter after copyOnWrite has
        // run.
        copyOnWrite();
        instance.setOwnership(value);
        return this;
      }
      /**
       * <code>OwnershipMessage ownership = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearOwnership() {
        copyOnWrite();
        instance.clearOwnership();
        return this;
      }

      /**
       * <code>OwnerInfoMessage ownerInfo = 6;</code>
       */
      @Override
      public boolean hasOwnerInfo() {
        return instance.hasOwnerInfo();
      }
      /**
       * <code>OwnerInfoMessage ownerInfo = 6;</code>
       */
      @Override
      public OwnerInfoMessage getOwnerInfo() {
        return instance.getOwnerInfo();
      }
      /**
       * <code>OwnerInfoMessage ownerInfo = 6;</code>
       */
      public Builder setOwnerInfo(OwnerInfoMessage value) {
        // Stores the given message itself; a null value throws NullPointerException.
        copyOnWrite();
        instance.setOwnerInfo(value);
        return this;
        }
      /**
       * <code>OwnerInfoMessage ownerInfo = 6;</code>
       */
      public Builder setOwnerInfo(
          OwnerInfoMessage.Builder builderForValue) {
        // Takes a snapshot of the builder's current state; edits to that builder made later are
        // not seen here.
        copyOnWrite();
        instance.setOwnerInfo(builderForValue);
        return this;
      }
      /**
       * <code>OwnerInfoMessage ownerInfo = 6;</code>
       */
      public Builder mergeOwnerInfo(OwnerInfoMessage value) {
        // Merges into the builder's own copy; the message passed in is left unchanged.
        copyOnWrite();
        instance.mergeOwnerInfo(value);
        return this;
      }
      /**
       * <code>OwnerInfoMessage ownerInfo = 6;</code>
       */
      public Builder clearOwnerInfo() {
        // Makes hasOwnerInfo false again, and field 6 is no longer written.
        copyOnWrite();
        instance.clearOwnerInfo();
        return this;
      }
    }
    @Override
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      // Same dispatch as in OwnerInfoMessage, extended to the bool, enum and nested fields.
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new AbstractDeviceMessage();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          AbstractDeviceMessage other = (AbstractDeviceMessage) arg1;
          name_ = visitor.visitString(!name_.isEmpty(), name_,
              !other.name_.isEmpty(), other.name_);
          did_ = visitor.visitString(!did_.isEmpty(), did_,
              !other.did_.isEmpty(), other.did_);
          address_ = visitor.visitString(!address_.isEmpty(), address_,
              !other.address_.isEmpty(), other.address_);
          // A bool has no separate presence flag, so its value serves as one: during a merge, a
          // true in other sets this field and a false leaves it alone.
          isOnline_ = visitor.visitBoolean(isOnline_, isOnline_,
              other.isOnline_, other.isOnline_);
          // ownership counts as present only when it is not 0, so a merged NOONES never replaces a
          // value that is already set.
          ownership_ = visitor.visitInt(ownership_ != 0, ownership_,
              other.ownership_ != 0, other.ownership_);
          // The visitor handles the nested owner info, merging the two when both are present.
          ownerInfo_ = visitor.visitMessage(ownerInfo_, other.ownerInfo_);
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                case 10: {
                  name_ = input.readStringRequireUtf8();
                  break;
                }
                case 18: {
                  did_ = input.readStringRequireUtf8();
                  break;
                }
                case 26: {
                  address_ = input.readStringRequireUtf8();
                  break;
                }
                // 32 = 4 * 8 + 0, meaning field 4 as a varint.
                case 32: {
                  // readBool treats any non-zero varint as true.
                  isOnline_ = input.readBool();
                  break;
                }
                // 40 = 5 * 8 + 0. readEnum keeps the raw number, unknown numbers included.
                case 40: {
                  ownership_ = input.readEnum();
                  break;
                }
                // 50 = 6 * 8 + 2, the length-delimited nested owner info.
                case 50: {
                  // Merge into an already present owner info instead of replacing it
                  OwnerInfoMessage.Builder subBuilder = null;
                  if (ownerInfo_ != null) {
                    subBuilder = ownerInfo_.toBuilder();
                  }
                  // Reads a length prefix and parses exactly that many bytes as an owner info,
                  // using that type's own parser.
                  ownerInfo_ = input.readMessage(OwnerInfoMessage.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    // Fields set in the newer occurrence win; fields left empty there keep their
                    // earlier values.
                    subBuilder.mergeFrom(ownerInfo_);
                    ownerInfo_ = subBuilder.buildPartial();
                  }
                  break;
                }
                default: {
                  // Unknown fields are dropped; an end-group tag also stops the loop.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // The partly parsed device message travels with the exception, wrapped because
            // dynamicMethod throws no checked exceptions.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // I/O failures are converted so that every parse error reaches callers as
            // InvalidProtocolBufferException.
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
          return DEFAULT_INSTANCE;
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        // Same lazy, double-checked parser creation as for OwnerInfoMessage, locked on this class.
        case GET_PARSER: {
          Parser<AbstractDeviceMessage> parser = PARSER;
          if (parser == null) {
            synchronized (AbstractDeviceMessage.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<AbstractDeviceMessage>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      }
      throw new UnsupportedOperationException();
    }


    /**
     * The shared, immutable empty device message, whose owner info is absent.
     */
    private static final AbstractDeviceMessage DEFAULT_INSTANCE;
    static {
      AbstractDeviceMessage defaultInstance = new AbstractDeviceMessage();
      defaultInstance.makeImmutable();
      DEFAULT_INSTANCE = defaultInstance;
    }

    public static AbstractDeviceMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Set once under the class lock in GET_PARSER; volatile makes that write visible to other
     * threads.
     */
    private static volatile Parser<AbstractDeviceMessage> PARSER;

    /**
     * Returns the parser created lazily through the GET_PARSER branch.
     */
    public static Parser<AbstractDeviceMessage> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
