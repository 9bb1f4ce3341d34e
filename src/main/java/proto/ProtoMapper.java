package proto;

import com.google.crypto.tink.shaded.protobuf.x_2;

import gn.c0_2;
import gn.d0_2;
import gn.i0_2;
import gn.z_2;

import java.nio.charset.Charset;

/**
 * Copies the id and the per-entry metadata of a {@link c0_2} message into a {@link d0_2} message.
 */
public final class ProtoMapper {

  public static final int FORMAT_VERSION = 0;

  static {
    Charset.forName("UTF-8");
  }

  /** Builds a d0_2 with the id of the given message and one entry for each of its entries. */
  public static d0_2 toProto(c0_2 repository) {
    x_2.a_2 builder = d0_2.H();
    int id = repository.J();
    // Every write through builder.z is preceded by l() on the same builder; keep that pairing when
    // adding fields.
    builder.l();
    d0_2.E((d0_2) builder.z, id);
    // Entries keep the order of repository.I(); an empty list yields a message holding only the
    // id.
    for (c0_2.b_2 bundle : repository.I()) {
      // A fresh entry builder per bundle, so no entry carries fields over from the previous one.
      x_2.a_2 entryBuilder = d0_2.b_2.J();
      String typeUrl = bundle.I().J();
      entryBuilder.l();
      d0_2.b_2.E((d0_2.b_2) entryBuilder.z, typeUrl);
      z_2 status = bundle.L();
      entryBuilder.l();
      d0_2.b_2.G((d0_2.b_2) entryBuilder.z, status);
      i0_2 prefixType = bundle.K();
      entryBuilder.l();
      d0_2.b_2.F((d0_2.b_2) entryBuilder.z, prefixType);
      int entryId = bundle.J();
      entryBuilder.l();
      d0_2.b_2.H((d0_2.b_2) entryBuilder.z, entryId);
      d0_2.b_2 entry = (d0_2.b_2) entryBuilder.i();
      builder.l();
      d0_2.F((d0_2) builder.z, entry);
    }
    return (d0_2) builder.i();
  }

}
