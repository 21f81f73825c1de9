# Re-adds android:lStar (API 31, id 0x01010647) to the ColorStateListItem styleable that aapt
# linked against API 29 without it: core's ColorStateListInflaterCompat reads
# R.styleable.ColorStateListItem_android_lStar. The id goes after the other android: attrs (the
# array stays sorted) and the indices from there on move up by one.
if (m#(public static final int\[\] ColorStateListItem = \{\s*)([^\}]*?)(\s*\};)#s && !/ColorStateListItem_android_lStar/) {
  my ($pre, $body, $post) = ($1, $2, $3);
  my @ids = map { s/\s//gr } split /,/, $body;
  my $pos = grep { hex($_) < 0x01010647 } @ids;
  splice @ids, $pos, 0, '0x01010647';
  my $new = join(', ', @ids);
  s#public static final int\[\] ColorStateListItem = \{\s*[^\}]*?\s*\};#$pre$new$post#s;
  s#(public static final int ColorStateListItem_\w+ = ?)(\d+);#$1 . ($2 >= $pos ? $2 + 1 : $2) . ';'#ge;
  s#(public static final int ColorStateListItem_alpha ?= ?\d+;)#$1\n        public static final int ColorStateListItem_android_lStar=$pos;#;
}
