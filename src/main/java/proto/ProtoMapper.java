package proto;

import com.google.crypto.tink.proto.KeyStatusType;
import com.google.crypto.tink.proto.Keyset;
import com.google.crypto.tink.proto.KeysetInfo;
import com.google.crypto.tink.proto.OutputPrefixType;

import java.nio.charset.Charset;

/**
 * Copies the id and the per-entry metadata of a {@link Keyset} message into a {@link KeysetInfo} message.
 */
public final class ProtoMapper {

  public static final int FORMAT_VERSION = 0;

  static {
    Charset.forName("UTF-8");
  }

  /** Builds a KeysetInfo with the id of the given message and one entry for each of its entries. */
  public static KeysetInfo toProto(Keyset repository) {
    KeysetInfo.Builder builder = KeysetInfo.newBuilder();
    int id = repository.getPrimaryKeyId();
    builder.setPrimaryKeyId(id);
    // Entries keep the order of repository.getKeyList(); an empty list yields a message holding
    // only the id.
    for (Keyset.Key bundle : repository.getKeyList()) {
      // A fresh entry builder per bundle, so no entry carries fields over from the previous one.
      KeysetInfo.KeyInfo.Builder entryBuilder = KeysetInfo.KeyInfo.newBuilder();
      String typeUrl = bundle.getKeyData().getTypeUrl();
      entryBuilder.setTypeUrl(typeUrl);
      KeyStatusType status = bundle.getStatus();
      entryBuilder.setStatus(status);
      OutputPrefixType prefixType = bundle.getOutputPrefixType();
      entryBuilder.setOutputPrefixType(prefixType);
      int entryId = bundle.getKeyId();
      entryBuilder.setKeyId(entryId);
      KeysetInfo.KeyInfo entry = entryBuilder.build();
      builder.addKeyInfo(entry);
    }
    return builder.build();
  }

}
